/*
 * Drives a linear slide and fade: on each animation frame it maps the animated fraction onto the
 * position and alpha ranges and applies both to the host.
 */
package app.view;

import android.animation.ValueAnimator;

public final class SlideAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float deltaAlpha;
    public final float deltaX;
    public final float startAlpha;
    public final float startX;
    public final ContextHost target;

    public SlideAnimationUpdater(ContextHost target, float startX, float deltaX, float startAlpha, float deltaAlpha) {
        this.target = target;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startAlpha = startAlpha;
        this.deltaAlpha = deltaAlpha;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Uses the interpolated fraction, so the animator's interpolator shapes the motion; for
        // example, start 0 and delta 200 at fraction 0.25 give x = 50.
        float positionX = (valueAnimator.getAnimatedFraction() * this.deltaX) + this.startX;
        float alpha = (valueAnimator.getAnimatedFraction() * this.deltaAlpha) + this.startAlpha;
        ContextHost host = this.target;
        // Position goes through setPositionX, so a subclass such as FloatingViewPosition moves its
        // window instead of translating the view.
        host.setPositionX(positionX);
        host.view.setAlpha(alpha);
    }
}
