package app.clean.coroutine;

import androidx.lifecycle.ViewModel;

import args.EmptyCleanArgs;

import error.WorkHandle;

import flow.ActionFlow;
import flow.LiveDataFactory;
import flow.StateHolder;

public final class CleanViewModel extends ViewModel {
    public WorkHandle stateSource;

    public final ActionFlow loadingState = LiveDataFactory.create(null);
    public final StateHolder loadingStateHolder = new StateHolder(loadingState);
    public final ActionFlow visibleLive = LiveDataFactory.create(false);
    public final StateHolder visibleHolder = new StateHolder(visibleLive);
    public final ActionFlow count = LiveDataFactory.create(0);
    public final StateHolder countHolder = new StateHolder(count);
    public final ActionFlow emptyFlag = LiveDataFactory.create(EmptyCleanArgs.DEFAULT_EMPTY_FLAG);
    public final StateHolder emptyFlagHolder = new StateHolder(emptyFlag);
}
