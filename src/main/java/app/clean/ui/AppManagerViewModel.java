package app.clean.ui;

import androidx.lifecycle.ViewModel;

import error.Job;

import support.StringDecoder;

import flow.ActionFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import app.clean.intent.TextErrorReporter;

public final class AppManagerViewModel extends ViewModel {

    public Job job;

    public final ActionFlow pageIndex = LiveDataFactory.create(0);
    public final LiveData pageIndexFlow = new LiveData(pageIndex);

    public final ActionFlow loading = LiveDataFactory.create(Boolean.TRUE);
    public final LiveData loadingFlow = new LiveData(loading);

    public final ActionFlow selectedPage = LiveDataFactory.create(null);
    public final LiveData selectedPageFlow = new LiveData(selectedPage);

    public AppManagerViewModel() { TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{})); }
}
