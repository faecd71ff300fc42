/*
 * Restores a view when an animation ends. It first fires the click listener held in the host's
 * filter settings, then resets the alpha and the horizontal translation, and finally reapplies the
 * saved height.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.media.FilterSettings;

public final class RestoreAnimationListener extends AnimatorListenerAdapter {
    public final int height;
    public final ViewGroup.LayoutParams params;
    public final ContextHost target;

    public RestoreAnimationListener(ContextHost target, ViewGroup.LayoutParams params, int height) {
        this.target = target;
        this.params = params;
        this.height = height;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ContextHost host = this.target;
        View view = host.view;
        // The completion listener's settings are cast to FilterSettings; any other type there
        // throws ClassCastException.
        FilterSettings settings = (FilterSettings) host.completionListener.settings;
        // If the listener is null, the click is skipped, but the view is still restored.
        if (settings.getClickListener() != null) {
            settings.getClickListener().onClick(view);
        }
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        ViewGroup.LayoutParams layoutParams = this.params;
        // The height is written back into the same params object and applied with setLayoutParams,
        // so the view is laid out again at the stored height.
        layoutParams.height = this.height;
        view.setLayoutParams(layoutParams);
    }
}
