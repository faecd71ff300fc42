/*
 * Immutable page description that groups the bounds as an Interval, a raw item list, a SpanHolder
 * cursor and a title. All four are stored by reference, with no null checks.
 */
package app.model.data;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class PageModel {
    public static final int DEFAULT_MODE = 0;
    public final Interval bounds;
    public final List items;
    /**
     * The cursor's range is reached through cursor.span.
     */
    public final SpanHolder cursor;
    public final String title;

    static {
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public PageModel(Interval bounds, List items, SpanHolder cursor, String title) {
        this.bounds = bounds;
        this.items = items;
        this.cursor = cursor;
        this.title = title;
    }
}
