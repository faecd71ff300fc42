/*
 * Listens to a rating bar and enables the owner's subtitle text only for ratings of four or more.
 */
package app.actions;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final EventRouter owner;

    public RatingChangeListener(EventRouter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Changes made by code are ignored; 4.0 enables and 3.5 disables.
        if (fromUser) {
            this.owner.getBinding().subtitleText.setEnabled(rating >= 4.0f);
        }
    }
}
