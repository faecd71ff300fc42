/*
 * Parcelable wrapping one PendingIntent, written as field 1 of a headed object.
 */
package parcels;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriter;

import base.AbstractParcelable;

public final class IntentParcel extends AbstractParcelable {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new android.support.v4.media.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(28);

    public final PendingIntent intent;

    public IntentParcel(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // The caller's write flags are passed through unchanged to the nested PendingIntent write.
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
