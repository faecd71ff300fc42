/*
 * Turns a Boolean callback argument into visibility and enabled changes on the page binding's
 * thumb and right icons, then returns the Kotlin Unit instance; the kind fixed at construction
 * decides which icons are touched.
 */
package app.clean.coroutine;

import core.UnitValue;
import app.ui.binding.FileDetailBinding;

import android.view.View;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage;

import callback.ActionCallback;

public final class EmptyCleanVisibilityAction implements ActionCallback {
    public final int kind;

    public final EmptyCleanPage page;

    public EmptyCleanVisibilityAction(EmptyCleanPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        BasePage basePage = this.page;
        // The argument must be a non-null Boolean, or the cast or unboxing throws before any view
        // changes.
        boolean booleanValue = ((Boolean) value).booleanValue();
        // kind 0 shows or hides both icons; any other kind only enables or disables the right icon
        switch (kind) {
            case 0: {
                int pageState = EmptyCleanPage.DEFAULT_CASE;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                if (booleanValue) {
                    ((FileDetailBinding) basePage.getBinding()).thumbIcon.setVisibility(0);
                    ((FileDetailBinding) basePage.getBinding()).rightIcon.setVisibility(0);
                } else {
                    ((FileDetailBinding) basePage.getBinding()).thumbIcon.setVisibility(8);
                    // Hiding also disables the right icon, but showing does not re-enable it; only
                    // the other kind sets enabled back to true.
                    View view = ((FileDetailBinding) basePage.getBinding()).rightIcon;
                    view.setVisibility(8);
                    view.setEnabled(false);
                }
                return unitValue;
            }
            default: {
                int pageState = EmptyCleanPage.DEFAULT_CASE;
                ((FileDetailBinding) basePage.getBinding()).rightIcon.setEnabled(booleanValue);
                return unitValue;
            }
        }
    }
}
