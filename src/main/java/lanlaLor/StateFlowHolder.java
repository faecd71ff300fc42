package lanlaLor;

import androidx.lifecycle.ViewModel;

import error.Job;

import support.StringDecoder;

import flow.ActionFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import app.clean.intent.TextErrorReporter;

public final class StateFlowHolder extends ViewModel {
    public final ActionFlow stateFlow = LiveDataFactory.create(null);
    public final LiveData stateFlowReadOnly = new LiveData(stateFlow);
    public final ActionFlow countFlow = LiveDataFactory.create(0);
    public final LiveData countStateFlow = new LiveData(countFlow);
    public final ActionFlow enabledFlow = LiveDataFactory.create(Boolean.FALSE);
    public final LiveData enabledStateFlow = new LiveData(enabledFlow);
    public Job flowCollector;
    
    public StateFlowHolder() {
        super();
        TextErrorReporter.reportError(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
