/*
 * Switches parts of the recent-files page on and off from flow values, with the variant fixed at
 * construction choosing which part. Variant 0 reads a number for the sheet, and other variants
 * read a Boolean for the detail layout. Both reach their views through the page's binding.
 */
package app.recent;

import core.UnitValue;
import kotlin.coroutines.Continuation;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainContentBinding;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;
import com.dramevio.rich.filemanager.file.recent.RecentFilePage;

import kotlinx.coroutines.flow.FlowCollector;
public final class RecentPageVisibility implements FlowCollector {
    // 0: reacts to the sheet state, otherwise to the detail visibility flag
    public final int variant;
    public final RecentFilePage page;

    public RecentPageVisibility(RecentFilePage recentFilePage, int i) {
        this.variant = i;
        this.page = recentFilePage;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                BasePage recentFilePage = this.page;
                ConstraintLayout root = (ConstraintLayout) ((MainContentBinding) recentFilePage.getBinding()).sheet.root;
                // 8 is View.GONE and 0 is View.VISIBLE, so 0 hides the sheet and any other value
                // shows it. A value of 2 shows the sheet without starting the animation, which
                // only 1 starts.
                root.setVisibility(intValue == 0 ? 8 : 0);
                if (intValue == 1) {
                    ((LifecycleLottieView) ((MainContentBinding) recentFilePage.getBinding()).sheet.lottieView).playAnimation();
                }
                return UnitValue.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConstraintLayout detailLayout = (ConstraintLayout) ((MainContentBinding) this.page.getBinding()).detail.root;
                // True makes the detail layout VISIBLE, and false makes it GONE, which frees its
                // space.
                detailLayout.setVisibility(booleanValue ? 0 : 8);
                return UnitValue.INSTANCE;
        }
    }
}
