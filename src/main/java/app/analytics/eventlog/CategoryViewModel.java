package app.analytics.eventlog;

import ListUtils.CollectionUtils;

import androidx.lifecycle.ViewModel;

import cache.CacheRecord;

import com.dramevio.rich.filemanager.R;

import java.util.List;

import app.livedata.ActionFlow;
import app.livedata.LiveData;
import app.livedata.LiveDataFactory;

public final class CategoryViewModel extends ViewModel {
    public final ActionFlow countState;

    public final LiveData countObserved;

    public final List<CacheRecord> categories;

    public final ActionFlow labelState;

    public final LiveData labelObserved;

    public final ActionFlow loadingState;

    public final LiveData loadingObserved;
    /**
     * Starts empty rather than null, so it can be read without a null check.
     */
    public String searchQuery = "";

    /**
     * Each state flow is wrapped in a LiveData that exposes the same flow for observing.
     */
    public final ActionFlow titleState = LiveDataFactory.create(null);

    public final LiveData titleObserved = new LiveData(titleState);

    public CategoryViewModel() {
        // Ten entries in display order; the first has a null id while the others carry distinct
        // ids, e.g. 4 and 24.
        List<CacheRecord> categoryList = CollectionUtils.listOf(new CacheRecord[]{new CacheRecord(R.string.qb, null), new CacheRecord(R.string.qj, 4), new CacheRecord(R.string.qo, 5), new CacheRecord(R.string.qd, 6), new CacheRecord(R.string.qk, 7), new CacheRecord(R.string.qc, 24), new CacheRecord(R.string.qn, 9), new CacheRecord(R.string.qp, 8), new CacheRecord(R.string.qh, 19), new CacheRecord(R.string.ql, 25)});
        this.categories = categoryList;
        // Label starts null, loading false and count 0, so observers get a defined first value
        // before any update.
        ActionFlow labelFlow = LiveDataFactory.create(null);
        this.labelState = labelFlow;
        this.labelObserved = new LiveData(labelFlow);
        ActionFlow loadingFlow = LiveDataFactory.create(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loadingObserved = new LiveData(loadingFlow);
        ActionFlow countFlow = LiveDataFactory.create(0);
        this.countState = countFlow;
        this.countObserved = new LiveData(countFlow);
    }
}
