/*
 * Enumerates three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, with no behavior attached.
 */
package app.channels;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
