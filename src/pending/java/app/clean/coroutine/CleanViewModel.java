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
}
