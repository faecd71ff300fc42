/*
 * Handles the buttons of a rating prompt. Action 0 just closes it. Any other action reads the
 * rating bar, launches an intent chosen by that rating, sets a stored flag to true, runs the
 * view-state callback and closes.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import app.storage.ToastHelper;
import app.support.ShareIntents;
import app.support.StringDecoder;
import com.dramevio.rich.filemanager.R;

public final class RatingCheckClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 closes, and every other value submits the rating.
     */
    public final int action;
    public final EventRouter owner;

    public RatingCheckClickListener(EventRouter owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.owner.onActionDone();
                    return;
                }
            default:
                {
                    EventRouter fragment = this.owner;
                    Float ratingValue = fragment.getBinding().ratingBar.getRating();
                    // With this boxed threshold, 3.5 compares below and goes to feedback, while
                    // exactly 4.0 counts as high.
                    Float threshold = 4.0f;
                    // low ratings open the feedback intent, high ones the view intent
                    if (ratingValue.compareTo(threshold) < 0) {
                        try {
                            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                            Intent intent = ShareIntents.createFeedbackIntent(str);
                            fragment.startActivity(intent);
                        } catch (Exception ignored) {
                            // If the feedback intent fails to start, a toast is shown instead of
                            // letting the exception propagate.
                            ToastHelper.INSTANCE.showResource(R.string.r1);
                        }
                    } else {
                        try {
                            String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            Intent intent2 = ShareIntents.createViewIntent(str2);
                            fragment.startActivity(intent2);
                        } catch (Exception e) {
                            // Failures in this branch are only logged, so the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                    // This runs whether or not an intent started, so the flag is set even after a
                    // failed launch.
                    fragment.bgIntervalSlot.setValue(Boolean.TRUE, EventRouter.intervalCache[0]);
                    fragment.viewStateHolder.invoke();
                    fragment.onActionDone();
                    return;
                }
        }
    }
}
