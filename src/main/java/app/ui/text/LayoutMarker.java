package app.ui.text;

/**
 * Marker interface without members.
 */
public interface LayoutMarker {
}
