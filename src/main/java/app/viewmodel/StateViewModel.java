/*
 * Keeps a mutable flow that starts with a new StorageStats2, and calls TextErrorReporter each time
 * an instance is constructed.
 */
package app.viewmodel;

import app.clean.intent.TextErrorReporter;
import app.storage.StorageStats2;

import androidx.lifecycle.ViewModel;

import app.support.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveDataFactory;

public final class StateViewModel extends ViewModel {
    public final MutableStateFlow state = LiveDataFactory.create(new StorageStats2());

    public StateViewModel() {
        TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
