/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.base;

public abstract class BaseMarker {
}
