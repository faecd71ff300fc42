package app.holder;

/**
 * Holds a static EmptyMarker instance.
 */
public final class EmptyHolder {

    public static final EmptyMarker instance = new EmptyMarker();
}
