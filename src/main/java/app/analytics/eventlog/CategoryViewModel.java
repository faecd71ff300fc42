package app.analytics.eventlog;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;


import com.dramevio.rich.filemanager.R;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;
import state.ObservableState;
import app.category.Category;
import app.files.FileData;
import java.util.ArrayList;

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

    /** The page's state as its callbacks read it: {@code uiState.category} is the shown category (title state). */
    public final UiState uiState = new UiState(titleState);

    public static final class UiState {
        public final MutableStateFlow category;

        UiState(MutableStateFlow category) {
            this.category = category;
        }
    }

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
        this.fileState = new ObservableState<Boolean>(loadingFlow);
        this.selectedCount = new ObservableState<Integer>(countFlow);
    }

    // ---- What the category page and its coroutine bodies read ----

    /** 1 while the category's files load, 0 once they are in. */
    public final MutableStateFlow<Integer> mutableLoadState = LiveDataFactory.create(0);

    public final ObservableState<Integer> loadState = new ObservableState<>(mutableLoadState);

    /** Whether the category's files have been loaded. */
    public final MutableStateFlow<Boolean> mutableIsLoaded = LiveDataFactory.create(Boolean.FALSE);

    public final ObservableState<Boolean> isLoaded = new ObservableState<>(mutableIsLoaded);

    /** The category shown (the title state). */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Category> categoryLiveData = (MutableStateFlow<Category>) titleState;

    public final ObservableState<Category> resultState = new ObservableState<>(categoryLiveData);

    /** Whether loading is under way (set up in the constructor, after loadingState). */
    public final ObservableState<Boolean> fileState;

    public final ObservableState<Integer> errorState = new ObservableState<>(mutableLoadState);

    /** The key the page's ad cache is refreshed under. */
    public String pageKey = "";

    /** Every file of the category (null until loaded). */
    public final MutableStateFlow<List<FileData>> allFiles = LiveDataFactory.create(null);

    /** The files of the selected tab's file type. */
    public final MutableStateFlow<List<FileData>> shownFiles = LiveDataFactory.create(null);

    public final ObservableState<List<FileData>> files = new ObservableState<>(shownFiles);

    /** How many files the selected tab shows (set up in the constructor, after countState). */
    public final ObservableState<Integer> selectedCount;

    /** The file type of the selected tab (null: all files). */
    public Integer selectedType = null;

    /** Shows the files of the tab at [position]. */
    public final void selectTab(int position) {
        CategoryTab tab = position >= 0 && position < categories.size() ? categories.get(position) : null;
        selectedType = tab != null ? tab.getFileType() : null;
        applyFilter();
    }

    /** Publishes the loaded files of the selected file type and their count. */
    @SuppressWarnings("unchecked")
    public final void applyFilter() {
        List<FileData> all = allFiles.getValue();
        if (all == null) {
            shownFiles.setValue(null);
            countState.setValue(0);
            return;
        }
        ArrayList<FileData> shown = new ArrayList<>();
        for (FileData file : all) {
            if (selectedType == null || file.getFileType() == selectedType) {
                shown.add(file);
            }
        }
        shownFiles.setValue(shown);
        countState.setValue(shown.size());
    }
}
