/*
 * Exposes TargetValues.primary and TargetValues.itemViewHolder as primaryTarget and
 * secondaryTarget.
 */
package app.context;

public abstract class Defaults {
    public static final StoragePermissions primaryTarget = TargetValues.primary;
    public static final StoragePermissions secondaryTarget = TargetValues.itemViewHolder;
}
