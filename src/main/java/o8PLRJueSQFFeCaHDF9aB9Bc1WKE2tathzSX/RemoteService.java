package o8PLRJueSQFFeCaHDF9aB9Bc1WKE2tathzSX;

import android.os.IInterface;

/**
 * Binder-capable service type with no members beyond those of IInterface.
 */
public interface RemoteService extends IInterface {
}
