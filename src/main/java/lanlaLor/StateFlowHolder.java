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
    public final LiveData<Boolean> enabledStateFlow = new LiveData(enabledFlow);
    public Job flowCollector;
    
    // The flows under the names the page's coroutines collect them by (list, footer state, selection mode)
    public final LiveData fileState = stateFlowReadOnly;
    public final LiveData pageState = countStateFlow;
    public final LiveData itemState = enabledStateFlow;

    /** How many rows are selected, and how many rows the selected interval spans. */
    public final MutableStateFlow<Integer> selectLength = LiveDataFactory.create(0);
    public final MutableStateFlow<Integer> detailSelectLength = LiveDataFactory.create(0);

    /** Selection of each listed file, by path (kept across reloads of the list). */
    public final java.util.Map<String, java.util.concurrent.atomic.AtomicBoolean> selection = new java.util.concurrent.ConcurrentHashMap<>();

    /** The running load of the list, which a delete waits for (the page sets it as loadJob). */
    public Job getLoadJob() {
        return flowCollector;
    }

    public void setLoadJob(Job job) {
        flowCollector = job;
    }

    public StateFlowHolder() {
        super();
        TextErrorReporter.reportError(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
