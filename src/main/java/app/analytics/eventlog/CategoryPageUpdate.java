/*
 * Pushes a state value into a CategoryPage's bound views, with caseId choosing how to read it: a
 * Category sets the tab strip and title, a Boolean swaps the status panel with the close icon, and
 * any other id reads a number for the toolbar panel. Every emit reads the binding afresh and
 * returns Unit.
 */
package app.analytics.eventlog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.category.Category;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.binding.FileBrowserBinding;

import com.dramevio.rich.filemanager.custom.LifecycleLottieView;
import com.dramevio.rich.filemanager.file.category.CategoryPage;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class CategoryPageUpdate implements FlowCollector {
    // Selects which page state this collector reacts to.
    public final int caseId;
    public final CategoryPage page;

    public CategoryPageUpdate(CategoryPage categoryPage, int i) {
        this.caseId = i;
        this.page = categoryPage;
    }

    @Override // app.livedata.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        int i = this.caseId;
        CategoryPage categoryPage = this.page;
        switch (i) {
            case 0:
                // A null category hides the tab strip (8) and keeps the old title; only type 3
                // shows it (0).
                Category category = (Category) obj;
                ((FileBrowserBinding) categoryPage.getBinding()).tabLayout.setVisibility(category != null && category.type == 3 ? 0 : 8);
                if (category != null) {
                    ((FileBrowserBinding) categoryPage.getBinding()).titleText.setText(category.title);
                }
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws on a null value; true shows the status panel and hides the close
                // icon, false does the reverse.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((ConstraintLayout) ((FileBrowserBinding) categoryPage.getBinding()).statusPanel.fileView).setVisibility(booleanValue ? 0 : 8);
                ((FileBrowserBinding) categoryPage.getBinding()).closeIcon.setVisibility(!booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            default:
                // 0 hides the toolbar panel; any other number shows it, and only 1 also plays its
                // left icon, so 2 shows it without playing.
                int intValue = ((Number) obj).intValue();
                ((ConstraintLayout) ((FileBrowserBinding) categoryPage.getBinding()).toolbarPanel.fileView).setVisibility(intValue == 0 ? 8 : 0);
                if (intValue == 1) {
                    ((LifecycleLottieView) ((FileBrowserBinding) categoryPage.getBinding()).toolbarPanel.leftIcon).play();
                }
                return Unit.INSTANCE;
        }
    }
}
