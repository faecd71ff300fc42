/*
 * Helpers for reading Parcel data. One reads an optional Parcelable that follows a presence flag,
 * and the other rejects a Parcel that still has unread bytes.
 */
package app.ipc;

import app.support.Reflection;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading int of 0 marks an absent value and yields null. Any other int means the
        // creator reads the object from the bytes that follow.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void ensureDataConsumed(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end. A nonzero count means
        // the reader stopped early, and that count goes into the exception message.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(Reflection.BindingRegistry.buildMessage(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }
}
