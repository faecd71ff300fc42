/*
 * Applies each value from the streams that ActionHandler collects to the page list fragment's
 * views and view models, with caseIndex choosing how the value is cast and used. Every branch does
 * its work at once and returns Unit without suspending.
 */
package app.pagelist;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean.ui.AppManagerViewModel;

import app.recent.adapter.RecentFilesAdapter;

import app.ui.PhotoListListener;

import app.ui.binding.RecyclerPageBinding;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
public final class VisibilityCollector
        implements FlowCollector {

    // Selects how an emitted value is applied: progress, status view, search query or list.
    public final int caseIndex;

    public final PageListFragment viewModel;

    public VisibilityCollector(final PageListFragment viewModel,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value,
            final Continuation completion) {
        // The index must match the stream it is collecting, because each branch casts the value to
        // the type that stream emits and a mismatch throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                final PageListFragment pageListFragment =
                        this.viewModel;
                // Any nonzero number shows the progress bar: a value of 3 gives 0 (View.VISIBLE),
                // while 0 gives 8 (View.GONE).
                final int newPage = ((Number) value).intValue();
                ((RecyclerPageBinding)
                        pageListFragment.getBinding()).progressBar.setVisibility(
                                newPage != 0 ? 0 : 8);
                return UnitValue.INSTANCE;
            case 1:
                // True shows the status view root; false hides it with GONE, so it takes no layout
                // space.
                final boolean visibility = ((Boolean) value).booleanValue();
                ((ConstraintLayout)
                        ((RecyclerPageBinding)
                                this.viewModel.getBinding()).statusView
                                .root).setVisibility(visibility ? 0 : 8);
                return UnitValue.INSTANCE;
            case 2:
                final String actionFlags = (String) value;
                this.viewModel.getViewModel().setSearchQuery(
                        actionFlags);
                return UnitValue.INSTANCE;
            case 3:
            default:
                // The value may be null, and a null list and an empty list both count as having no
                // items.
                final List selectedList = (List) value;
                final PageListFragment newList = this.viewModel;
                final AppManagerViewModel recentList =
                        (AppManagerViewModel) newList.uiStateDelegate.getValue();
                final boolean mainLiveData = selectedList == null ||
                        selectedList.isEmpty();
                final MutableStateFlow actionFlow = recentList.loading;
                final Boolean hasRecent = Boolean.valueOf(!mainLiveData);
                // The loading flag is true only when the list has items: a two-item list sets true
                // and an empty one sets false. This is set even when no adapter is attached.
                actionFlow.setValue(hasRecent);
                final PhotoListListener listener =
                        newList.adapter;
                // Without an adapter, the filtered list is neither built nor kept, and only the
                // loading flag changes.
                if (listener != null) {
                    final List filtered = RecentFilesAdapter.filterRecent(
                            selectedList);
                    listener.submitList(filtered);
                }
                return UnitValue.INSTANCE;
        }
    }
}
