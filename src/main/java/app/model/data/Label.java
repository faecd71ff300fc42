package app.model.data;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class Label {
    public static final int DEFAULT_STYLE = 0;
    public final String text;
    public final List<?> segments;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Label(String text, List<?> segments) {
        this.text = text;
        this.segments = segments;
    }
}
