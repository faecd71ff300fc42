/*
 * Static helpers for android.os.Parcel. One reads a parcelable that follows an int presence flag.
 * One writes an interface's binder, or a null binder when the interface is null. One fails when a
 * parcel still holds unread bytes.
 */
package parcel;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int NULL_MARKER = 0;

    static {
        // Resolves the class loader when the class is initialized; the result is not kept.
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator parcelConstructor) {
        // A zero int means null was written, so nothing follows. Any nonzero value means the
        // creator's data comes next in the parcel.
        boolean available = 0 != parcel.readInt();
        if (!available) {
            return null;
        }
        return (Parcelable) parcelConstructor.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    /**
     * Call this after reading every field. For example, 8 bytes left makes dataAvail 8, and the
     * thrown BadParcelableException reports that size.
     */
    public static void enforceNoUnreadData(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            BadParcelableException exception = new BadParcelableException("Parcel data not fully" +
                    " consumed, unread size: " + dataAvail);
            throw exception;
        }
    }
}
