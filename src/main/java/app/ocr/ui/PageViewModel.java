package app.ocr.ui;

import androidx.lifecycle.YmUPv2nwwvF0O6uMj43t_2;

import app.flow.ActionFlow;
import app.flow.LiveData;
import app.flow.LiveDataFactory;

public final class PageViewModel extends YmUPv2nwwvF0O6uMj43t_2 {

    public final ActionFlow pageState = LiveDataFactory.create(null);

    public final LiveData pageFlow = new LiveData(this.pageState);

    public final ActionFlow selectedState = LiveDataFactory.create(null);

    public final LiveData selectedFlow = new LiveData(this.selectedState);

    public final ActionFlow loadingState = LiveDataFactory.create(Boolean.FALSE);

    public final LiveData loadingFlow = new LiveData(this.loadingState);

}
