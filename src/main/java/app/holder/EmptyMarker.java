package app.holder;

/**
 * Final marker class with no fields or methods.
 */
public final class EmptyMarker {
}
