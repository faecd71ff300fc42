/*
 * Parcelable holding a boolean flag and an int count, written as one headed object with flag as
 * field 1 and count as field 2, the reverse order of CountFlagParcel.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriter;

import base.AbstractParcelable;

public final class FlagCountParcel extends AbstractParcelable {
    /**
     * Its creator is built with 27, while CountFlagParcel uses 29 and IntentParcel 28.
     */
    public static final Parcelable.Creator<FlagCountParcel> CREATOR = new android.support.v4.media.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(27);
    public final boolean flag;

    public final int count;

    public FlagCountParcel(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        // The flag is stored as int 1 or 0, so field 1 is always 4 bytes.
        dest.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ParcelWriter.finishObject(dest, start);
    }
}
