package app.viewmodel;

import app.clean.intent.TextErrorReporter;
import app.storage.StorageStats2;

import androidx.lifecycle.YmUPv2nwwvF0O6uMj43t_2;

import app.support.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveDataFactory;

public final class StateViewModel extends YmUPv2nwwvF0O6uMj43t_2 {
    public final MutableStateFlow state = LiveDataFactory.create(new StorageStats2());

    public StateViewModel() {
        TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
