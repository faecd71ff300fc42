/*
 * Stores the horizontal position of a window overlay in WindowManager layout params instead of on
 * the view. Setting x writes the params and asks the window manager to lay out the container
 * again, so the move shows on screen. Reading x returns the stored params value. The base host's
 * view and completion listener go to the superclass unchanged.
 */
package app.view;

import android.view.View;
import android.view.WindowManager;

import app.listener.CompletionListener;
import app.media.FilterSettings;

public final class FloatingViewPosition extends ContextHost {
    public final FilterSettings filterSettings;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;

    public FloatingViewPosition(View view, CompletionListener completionListener, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FilterSettings filterSettings) {
        super(view, completionListener);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.filterSettings = filterSettings;
    }

    @Override // app.view.ContextHost
    public final void setPositionX(float f) {
        // The float is truncated to whole pixels, so setting 12.9 stores 12, and getPositionX then
        // reports 12.0.
        this.layoutParams.x = (int) f;
        this.windowManager.updateViewLayout(this.filterSettings.getContainer(), this.layoutParams);
    }

    @Override // app.view.ContextHost
    public final float getPositionX() {
        return this.layoutParams.x;
    }
}
