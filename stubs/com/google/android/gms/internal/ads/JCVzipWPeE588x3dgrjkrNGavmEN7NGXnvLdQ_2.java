// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

/** Receives the outcome of an app-open load. */
public abstract class JCVzipWPeE588x3dgrjkrNGavmEN7NGXnvLdQ_2 {
    public abstract void fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9(zze error);

    public abstract void zzb(int code);

    public abstract void KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(LvzrhrdXPZ_2 appOpenAd);
}
