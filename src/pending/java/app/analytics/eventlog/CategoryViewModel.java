package app.analytics.eventlog;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;


import com.dramevio.rich.filemanager.R;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

public final class CategoryViewModel extends ViewModel {
    public final MutableStateFlow countState;

    public final LiveData countObserved;

    public final List<CategoryTab> categories;

    public final MutableStateFlow labelState;

    public final LiveData labelObserved;

    public final MutableStateFlow loadingState;

    public final LiveData loadingObserved;
    /**
     * Starts empty rather than null, so it can be read without a null check.
     */
    public String searchQuery = "";

    /**
     * Each state flow is wrapped in a LiveData that exposes the same flow for observing.
     */
    public final MutableStateFlow titleState = LiveDataFactory.create(null);

    public final LiveData titleObserved = new LiveData(titleState);

    public CategoryViewModel() {
        // Ten entries in display order; the first has a null id while the others carry distinct
        // ids, e.g. 4 and 24.
        List<CategoryTab> categoryList = CollectionsKt.listOf(new CategoryTab[]{new CategoryTab(R.string.qb, null), new CategoryTab(R.string.qj, 4), new CategoryTab(R.string.qo, 5), new CategoryTab(R.string.qd, 6), new CategoryTab(R.string.qk, 7), new CategoryTab(R.string.qc, 24), new CategoryTab(R.string.qn, 9), new CategoryTab(R.string.qp, 8), new CategoryTab(R.string.qh, 19), new CategoryTab(R.string.ql, 25)});
        this.categories = categoryList;
        // Label starts null, loading false and count 0, so observers get a defined first value
        // before any update.
        MutableStateFlow labelFlow = LiveDataFactory.create(null);
        this.labelState = labelFlow;
        this.labelObserved = new LiveData(labelFlow);
        MutableStateFlow loadingFlow = LiveDataFactory.create(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loadingObserved = new LiveData(loadingFlow);
        MutableStateFlow countFlow = LiveDataFactory.create(0);
        this.countState = countFlow;
        this.countObserved = new LiveData(countFlow);
    }
}
