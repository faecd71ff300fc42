package app.clean.coroutine;

import androidx.lifecycle.ViewModel;

import args.EmptyCleanArgs;

import error.WorkHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveDataFactory;
import flow.StateHolder;

public final class CleanViewModel extends ViewModel {
    public WorkHandle stateSource;

    public final MutableStateFlow loadingState = LiveDataFactory.create(null);
    public final StateHolder loadingStateHolder = new StateHolder(loadingState);
    public final MutableStateFlow visibleLive = LiveDataFactory.create(false);
    public final StateHolder visibleHolder = new StateHolder(visibleLive);
    public final MutableStateFlow count = LiveDataFactory.create(0);
    public final StateHolder countHolder = new StateHolder(count);
    public final MutableStateFlow emptyFlag = LiveDataFactory.create(EmptyCleanArgs.DEFAULT_EMPTY_FLAG);
    public final StateHolder emptyFlagHolder = new StateHolder(emptyFlag);
}
