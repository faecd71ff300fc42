/*
 * Creates the app's safe-parcel objects from a Parcel, choosing the type by the kind passed to the
 * constructor. createFromParcel reads the object header, then reads field headers up to the
 * object's end, keeping known fields and skipping the rest, and builds the object from what it
 * collected. newArray makes an array of the same type, so a creator's kind must match the class it
 * serves.
 */
package android.support.v4.media;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcels.CountFlagParcel;
import parcels.FlagCountParcel;
import parcels.IntentParcel;

/**
 * The R8-merged Parcelable.Creator of the app's safe parcels (kind 27 FlagCountParcel, 28 IntentParcel,
 * 29 CountFlagParcel): reads the numbered fields their writeToParcel wrote, skipping unknown ones.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 implements Parcelable.Creator {
    private final int kind;

    public Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's data; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: false, 0 and null.
        boolean flag = false;
        int count = 0;
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            switch (kind) {
                case 27:
                    // Kind 27 has the boolean in field 1 and the int in field 2; the default case
                    // has them the other way round.
                    if (field == 1) flag = SafeParcelReader.readBoolean(parcel, header);
                    else if (field == 2) count = SafeParcelReader.readInt(parcel, header);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 28:
                    // Field 1 holds a PendingIntent written as a parcelable; other fields are
                    // skipped.
                    if (field == 1) intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                // Any kind other than 27 and 28 reads as CountFlagParcel. Example: field 1 = 5 and
                // field 2 = true give new CountFlagParcel(5, true).
                default:
                    if (field == 1) count = SafeParcelReader.readInt(parcel, header);
                    else if (field == 2) flag = SafeParcelReader.readBoolean(parcel, header);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // SafeParcelReader throws a ParseException unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 27:
                return new FlagCountParcel(flag, count);
            case 28:
                return new IntentParcel(intent);
            default:
                return new CountFlagParcel(count, flag);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new FlagCountParcel[size];
            case 28:
                return new IntentParcel[size];
            default:
                return new CountFlagParcel[size];
        }
    }
}
