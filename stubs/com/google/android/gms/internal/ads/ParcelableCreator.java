// Stand-in for the Google Mobile Ads SDK's merged Parcelable.Creator (the SDK is not served here);
// only the kind the app's bundled AdInfo uses (7) is known.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind but 7 throws in this stub, unlike the SDK's merged creator, which builds a
        // different parcelable for each of its kinds.
        if (kind != 7) {
            throw new IllegalStateException("unknown parcelable kind " + kind);
        }
        // AdInfo: type (1), name (2), flags (3), versionCode (1000).
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0, type = 0, flags = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(parcel, header); break;
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: flags = SafeParcelReader.readInt(parcel, header); break;
                case 1000: versionCode = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdInfo(versionCode, type, flags, name);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 7) {
            throw new IllegalStateException("unknown parcelable kind " + kind);
        }
        return new AdInfo[size];
    }
}
