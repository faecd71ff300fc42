package app.clean.coroutine;

import androidx.lifecycle.ViewModel;

import args.EmptyCleanArgs;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveDataFactory;
import flow.LiveData;

public final class CleanViewModel extends ViewModel {
    public Job stateSource;

    public final MutableStateFlow loadingState = LiveDataFactory.create(null);
    public final LiveData loadingStateHolder = new LiveData(loadingState);
    public final MutableStateFlow visibleLive = LiveDataFactory.create(false);
    public final LiveData visibleHolder = new LiveData(visibleLive);
    public final MutableStateFlow count = LiveDataFactory.create(0);
    public final LiveData countHolder = new LiveData(count);
    public final MutableStateFlow emptyFlag = LiveDataFactory.create(EmptyCleanArgs.DEFAULT);
    public final LiveData emptyFlagHolder = new LiveData(emptyFlag);

    // The holders under the names the page's coroutines collect them by: the list, the empty-panel flag,
    // the footer state, the page's kind (what AppState's steps 0, 1 and 2 show)
    public final LiveData initLive = loadingStateHolder;
    public final LiveData stepOneLive = visibleHolder;
    public final LiveData stepTwoLive = countHolder;
    public final LiveData stepThreeLive = emptyFlagHolder;
}
