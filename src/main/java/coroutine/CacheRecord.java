/*
 * Collects flow values and applies each one to the FeedFragment. The kind code, fixed when the
 * collector is built, decides what is updated: the indicator, the empty layout, the view model's
 * query, or the list shown. Each branch casts the emitted value to the type that kind expects and
 * returns UnitValue.INSTANCE.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean.ui.AppManagerViewModel;
import app.coroutine.FeedFragment;
import app.recent.adapter.RecentFilesAdapter;
import app.ui.PhotoListListener;
import app.ui.binding.RecyclerPageBinding;

import core.UnitValue;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
public final class CacheRecord implements FlowCollector {
    public final int kind;
    public final FeedFragment fragment;

    public CacheRecord(FeedFragment feedFragment, int i) {
        this.kind = i;
        this.fragment = feedFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        // kind selects which part of the fragment this collector updates; 0 and 8 are VISIBLE and GONE
        switch (kind) {
            // For example, emitting 5 shows the indicator and emitting 0 hides it; the value must
            // be a Number.
            case 0:
                ((RecyclerPageBinding) this.fragment.getBinding()).indicator
                        .setVisibility(((Number) obj).intValue() != 0 ? 0 : 8);
                return UnitValue.INSTANCE;
            // The empty layout's root is shown for true and hidden for false.
            case 1:
                ((ConstraintLayout) ((RecyclerPageBinding) this.fragment.getBinding()).emptyLayout.root)
                        .setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return UnitValue.INSTANCE;
            case 2:
                // Forwards the text to the view model's setQuery, which filters its list.
                this.fragment.getViewModel().setQuery((String) obj);
                return UnitValue.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects a List, which may be null.
                List list = (List) obj;
                FeedFragment feedFragment = this.fragment;
                AppManagerViewModel loadingState = (AppManagerViewModel) feedFragment.stateLazy.getValue();
                // Here loading is set true only when the list is non-null and non-empty.
                boolean z = list != null && !list.isEmpty();
                MutableStateFlow actionFlow = loadingState.loading;
                actionFlow.getClass();
                actionFlow.setValue(Boolean.valueOf(z));
                PhotoListListener photoListListener = feedFragment.listListener;
                // Submission is skipped while no listener is attached; the loading flag above is
                // updated either way.
                if (photoListListener != null) {
                    photoListListener.submitList(RecentFilesAdapter.filterRecent(list));
                }
                return UnitValue.INSTANCE;
        }
    }
}
