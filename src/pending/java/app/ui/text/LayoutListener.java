package app.ui.text;

import java.util.List;

/**
 * Callback taking a list, a handler and two float values.
 */
public interface LayoutListener {

    void onLayoutDone(List layoutInfo, ActionHandler bitmaps, float scaleX, float scaleY);
}
