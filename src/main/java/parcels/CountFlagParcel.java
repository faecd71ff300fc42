/*
 * Parcelable holding an int count and a boolean flag, written as one headed object with count as
 * field 1 and flag as field 2.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriter;

import base.AbstractParcelable;

public final class CountFlagParcel extends AbstractParcelable {
    public static final Parcelable.Creator<CountFlagParcel> CREATOR = new android.support.v4.media.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(29);
    public final int count;

    public final boolean flag;

    public CountFlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        // The returned start position is handed to finishObject, so the begin and finish calls
        // must stay paired around the field writes.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The boolean takes a full 4-byte int, 1 for true and 0 for false, matching the size in
        // its header.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
