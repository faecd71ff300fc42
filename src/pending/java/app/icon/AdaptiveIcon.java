/*
 * Icon built from a foreground and a background handler, both stored as given; its byte content
 * comes from the foreground alone.
 */
package app.icon;

import java.io.Serializable;

public final class AdaptiveIcon implements IconData, Serializable {
    private static final long serialVersionUID = 4185750290211529320L;
    public final ActionHandler foreground,background;

    public AdaptiveIcon(ActionHandler foreground,
                        ActionHandler background) {
        this.foreground=foreground;
        this.background=background;
    }

    @Override
    public final byte[] getData() {
        // The background plays no part here, and a null foreground makes this throw
        // NullPointerException.
        return foreground.data;
    }

    @Override
    public final String toString() {
        return "AdaptiveIcon{foreground="+foreground+", background="+background+'}';
    }
}
