package writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes the Play services SafeParcel layout: an object header, numbered field headers, the object length. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object with the given header id; returns the position finishObject needs. */
    public static int beginObject(Parcel parcel, int headerId) {
        parcel.writeInt(headerId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of field id holding size bytes (a long form for sizes of 0xFFFF and more). */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes the object's length into its header. */
    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a Parcelable field (skipped when null). */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
