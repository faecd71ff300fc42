/*
 * Forwards SafeParcel writing calls to ParcelWriter. A caller begins an object header, writes
 * fields by id, then finishes the header, passing in the start position that beginObjectHeader
 * returned. The private constructor keeps the class from being instantiated.
 */
package safeparcel;

import android.os.Parcel;

import writer.ParcelWriter;

/** The SafeParcel writer under the names the bundled ads classes call (see writer.ParcelWriter). */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int headerId) {
        return ParcelWriter.beginObject(parcel, headerId);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelWriter.finishObject(parcel, start);
    }
}
