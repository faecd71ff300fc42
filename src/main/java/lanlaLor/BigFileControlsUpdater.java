/*
 * Shows, hides or enables controls on a big-file page in response to Boolean values, with the
 * index given at construction choosing the behaviour. Index 0 toggles the menu icon and thumbnail
 * view together, and any other index only sets whether the thumbnail view is enabled. Every call
 * returns the unit singleton.
 */
package lanlaLor;

import core.UnitValue;
import app.ui.binding.FileItemBinding;

import android.view.View;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.bigfile.BigFilePage;

import callback.ActionCallback;

public final class BigFileControlsUpdater implements ActionCallback {
    public final int index;
    public final BigFilePage page;

    public BigFileControlsUpdater(BigFilePage bigFilePage, int index) {
        this.index = index;
        this.page = bigFilePage;
    }

    @Override // callback.ActionCallback
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // The value must be a Boolean, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) value).booleanValue();
                BasePage basePage = this.page;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so true shows both controls and
                // false removes them from the layout.
                if (booleanValue) {
                    int bigFileValue = BigFilePage.bigFileValue;
                    ((FileItemBinding) basePage.getBinding()).menuIcon.setVisibility(0);
                    ((FileItemBinding) basePage.getBinding()).thumbnailView.setVisibility(0);
                } else {
                    int bigFileValue = BigFilePage.bigFileValue;
                    ((FileItemBinding) basePage.getBinding()).menuIcon.setVisibility(8);
                    View thumbnailView = ((FileItemBinding) basePage.getBinding()).thumbnailView;
                    thumbnailView.setVisibility(8);
                    // Hiding does not change the enabled state, so the thumbnail is disabled here
                    // as well; showing it again in the true branch leaves it disabled.
                    thumbnailView.setEnabled(false);
                }
                return UnitValue.INSTANCE;
            default:
                // For example, false leaves the thumbnail's visibility unchanged but makes it
                // non-interactive.
                boolean enabled = ((Boolean) value).booleanValue();
                int bigFileValue = BigFilePage.bigFileValue;
                ((FileItemBinding) this.page.getBinding()).thumbnailView.setEnabled(enabled);
                return UnitValue.INSTANCE;
        }
    }
}
