/*
 * Holds an ad's version code, type, name and flags in final fields, and writes them to a Parcel as
 * a safe-parcel object keyed by numeric field ids.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractParcelable;
import safeparcel.SafeParcelWriter;

public final class AdInfo
        extends AbstractParcelable {
    public static final Parcelable.Creator<AdInfo> CREATOR = new ParcelableCreator(7);
    public final int versionCode;
    public final int type;
    public final String name;
    public final int flags;

    /**
     * The arguments come in the order versionCode, type, flags, name, which differs from the field
     * declaration order.
     */
    public AdInfo(int versionCode, int type, int flags, String name) {
        this.versionCode = versionCode;
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset must reach finishObjectHeader; each int field is a header with
        // its id (1, 3, 1000) and size 4, then the raw int.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        SafeParcelWriter.writeString(parcel, 2, name);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        SafeParcelWriter.writeHeader(parcel, 1000, 4);
        parcel.writeInt(versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
