package o8PLRJueSQFFeCaHDF9aB9Bc1WKE2tathzSX;

import android.os.Binder;
import android.os.IInterface;

/**
 * Abstract Binder base for RemoteService that adds only a zero constant.
 */
public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int DEFAULT_CODE = 0;
}
