/*
 * Immutable text with a list of segments. The list reference is kept exactly as passed, so any
 * caller holding the same list sees changes to it.
 */
package app.model.data;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class Label {
    public static final int DEFAULT_STYLE = 0;
    public final String text;
    public final List<?> segments;

    static {
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public Label(String text, List<?> segments) {
        this.text = text;
        this.segments = segments;
    }
}
