/*
 * Collects flow values into the page's views. The index set at construction decides both how each
 * value is read and which view it drives: a name toggles the sheet arrow, a number moves the
 * pager, and a Boolean shows or removes the other arrow. Each emit updates the view at once and
 * returns Unit without suspending.
 */
package app.clean.ui;

import core.UnitValue;
import app.ui.binding.TabPagerBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class ViewUpdater
implements FlowCollector {
    public final int index;
    public final AppManagerPage page;

    public ViewUpdater(AppManagerPage appManagerPage, int n) {
        this.index = n;
        this.page = appManagerPage;
    }

    @Override
    public final Object emit(Object object, Continuation $completion) {
        switch (this.index) {
            case 0: {
                String name = (String)object;
                AppCompatImageView appCompatImageView = (AppCompatImageView)((TabPagerBinding)this.page.getBinding()).sheet.arrow;
                // A null or empty name gives 4 (View.INVISIBLE), which hides the arrow but keeps
                // its space. Any other name gives 0 (VISIBLE).
                int visibility = name == null || name.length() == 0 ? 4 : 0;
                appCompatImageView.setVisibility(visibility);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Passing false for smooth scroll makes the pager jump straight to the page, with
                // no animation.
                int state = ((Number)object).intValue();
                ((TabPagerBinding)this.page.getBinding()).pager.setCurrentItem(state, false);
                return UnitValue.INSTANCE;
            }
            default: 
        }
        boolean isCleaning = (Boolean)object;
        // Here false gives 8 (View.GONE), so unlike index 0 the arrow frees its layout space.
        int visibility = isCleaning ? 0 : 8;
        ((TabPagerBinding)this.page.getBinding()).arrow.setVisibility(visibility);
                return UnitValue.INSTANCE;
    }
}
