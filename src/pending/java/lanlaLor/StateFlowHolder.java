package lanlaLor;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import app.support.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import app.clean.intent.TextErrorReporter;

public final class StateFlowHolder extends ViewModel {
    public final MutableStateFlow stateFlow = LiveDataFactory.create(null);
    public final LiveData stateFlowReadOnly = new LiveData(stateFlow);
    public final MutableStateFlow countFlow = LiveDataFactory.create(0);
    public final LiveData countStateFlow = new LiveData(countFlow);
    public final MutableStateFlow enabledFlow = LiveDataFactory.create(Boolean.FALSE);
    public final LiveData enabledStateFlow = new LiveData(enabledFlow);
    public Job flowCollector;
    
    public StateFlowHolder() {
        super();
        TextErrorReporter.reportError(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
