/*
 * Holds the app manager page's state in three MutableStateFlows: page index starting at 0, loading
 * starting at true, and selected page starting at null. Each is also wrapped in a LiveData that
 * AppManagerLoadCoroutine collects.
 */
package app.clean.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import app.support.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import app.clean.intent.TextErrorReporter;

public final class AppManagerViewModel extends ViewModel {

    public Job job;

    public final MutableStateFlow pageIndex = LiveDataFactory.create(0);
    public final LiveData pageIndexFlow = new LiveData(pageIndex);

    public final MutableStateFlow loading = LiveDataFactory.create(Boolean.TRUE);
    /**
     * actionFlow names the same flow object that loadingFlow wraps, so updates made through either
     * reach loadingFlow's collectors.
     */
    public final LiveData loadingFlow = new LiveData(loading);
    /** loading under the name the tab-change callback (CallbackDispatcher) sets it by: whether the shown tab lists anything. */
    public final MutableStateFlow actionFlow = loading;

    public final MutableStateFlow selectedPage = LiveDataFactory.create(null);
    public final LiveData selectedPageFlow = new LiveData(selectedPage);

    public AppManagerViewModel() { TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{})); }
}
