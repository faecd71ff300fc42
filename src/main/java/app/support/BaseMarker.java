/*
 * Declares an empty abstract base type that can only be used through subclasses.
 */
package app.support;

public abstract class BaseMarker {
}
