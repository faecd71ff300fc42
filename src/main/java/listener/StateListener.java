/*
 * Renames ViewPager2's page-change hooks: the three platform callbacks are final and forward to
 * onStateChanged, onCheckChanged and onScrolled, which do nothing by default.
 */
package listener;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page-change callback under the method names the app's dispatchers override. */
public abstract class StateListener extends ViewPager2.OnPageChangeCallback {
    /** The pager's scroll state changed (idle, dragging, settling). */
    public void onStateChanged(int state) {
    }

    /** A new page became selected. */
    public void onCheckChanged(int position) {
    }

    /** The current page is being scrolled. */
    public void onScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * These overrides are final, so subclasses cannot skip the forwarding and override the renamed
     * hooks instead.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public final void onPageSelected(int position) {
        onCheckChanged(position);
    }

    /**
     * positionOffset lies in [0, 1), and positionOffsetPixels is the same offset in pixels.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onScrolled(position, positionOffset, positionOffsetPixels);
    }
}
