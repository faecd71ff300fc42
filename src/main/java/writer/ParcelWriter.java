/*
 * Static helpers that write the SafeParcel layout. beginObject writes a header and a zero length
 * placeholder, then returns the position after them. Fields follow through writeHeader or the
 * SafeParcelWriter wrappers, and finishObject is called last with that position to fill in the
 * length. The begin/write/end alias names run the same code.
 */
package writer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes the Play services SafeParcel layout: an object header, numbered field headers, the object length. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object with the given header id; returns the position finishObject needs. */
    public static int beginObject(Parcel parcel, int headerId) {
        // All ones in the high 16 bits mark the long header form, so the next int holds the
        // length, which stays 0 until finishObject writes it.
        parcel.writeInt(headerId | 0xFFFF0000);
        parcel.writeInt(0);
        // This is the position just past the placeholder, which callers pass back to finishObject
        // as start.
        return parcel.dataPosition();
    }

    /** Writes the header of field id holding size bytes (a long form for sizes of 0xFFFF and more). */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // The short form packs size into the upper 16 bits, so id 2 with size 8 gives 0x00080002.
        // A size of 0xFFFF or more needs the long form, because 0xFFFF in those bits is the
        // long-form marker.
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

    // The same steps under the names other bundled classes call.
    public static int beginHeader(Parcel parcel, int headerId) {
        return beginObject(parcel, headerId);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    /** Writes a byte array field (skipped when null). */
    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    /** Writes a string field (skipped when null). */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Writes a Bundle field (skipped when null). */
    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }
}
