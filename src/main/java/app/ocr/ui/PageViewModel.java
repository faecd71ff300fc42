/*
 * Holds three MutableStateFlows, each exposed through a LiveData wrapper: page and selection start
 * at null, and loading starts at false.
 */
package app.ocr.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

public final class PageViewModel extends ViewModel {

    public final MutableStateFlow pageState = LiveDataFactory.create(null);

    /**
     * Initializers run in textual order, so each wrapper receives the state field assigned just
     * above it, never null.
     */
    public final LiveData pageFlow = new LiveData(this.pageState);

    public final MutableStateFlow selectedState = LiveDataFactory.create(null);

    public final LiveData selectedFlow = new LiveData(this.selectedState);

    public final MutableStateFlow loadingState = LiveDataFactory.create(Boolean.FALSE);

    public final LiveData loadingFlow = new LiveData(this.loadingState);

}
