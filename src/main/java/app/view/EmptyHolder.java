/*
 * Declares an empty final type with no state or behaviour.
 */
package app.view;

public final class EmptyHolder {
}
