// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** An ad error as it crosses the binder: code, message and domain. */
public final class zze implements Parcelable {
    public final int zza;
    public final String zzb;
    public final String zzc;

    public zze(int code, String message, String domain) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
    }

    public final AdError zza() { return new AdError(zza, zzb, zzc); }

    public final LoadAdError zzb() { return new LoadAdError(zza, zzb, zzc, null, null); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zza);
        dest.writeString(zzb);
        dest.writeString(zzc);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) { return new zze(in.readInt(), in.readString(), in.readString()); }

        @Override
        public zze[] newArray(int size) { return new zze[size]; }
    };
}
