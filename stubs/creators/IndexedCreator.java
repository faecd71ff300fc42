// Stand-in for the measurement SDK's merged Parcelable.Creator (Firebase Analytics / measurement is
// not served here); only the kind the app's bundled EventPacket uses (7) is known.
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.events.EventPacket;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an EventPacket from a parcel field by field, skipping unknown field ids and checking
 * the object's end. Any kind other than 7 throws IllegalStateException in this stub, whereas the
 * SDK's merged creator serves several parcelable kinds.
 */
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 7) {
            throw new IllegalStateException("unknown parcelable kind " + kind);
        }
        // EventPacket: timestamp (1), data (2), appId (3), extras (4), flags (5), createdAt (6), name (7).
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L, createdAt = 0L;
        byte[] data = null;
        String appId = null, name = null;
        Bundle extras = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 2: data = SafeParcelReader.createByteArray(parcel, header); break;
                case 3: appId = SafeParcelReader.createString(parcel, header); break;
                case 4: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 5: flags = SafeParcelReader.readInt(parcel, header); break;
                case 6: createdAt = SafeParcelReader.readLong(parcel, header); break;
                case 7: name = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventPacket(timestamp, data, appId, extras, flags, createdAt, name);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 7) {
            throw new IllegalStateException("unknown parcelable kind " + kind);
        }
        return new EventPacket[size];
    }
}
