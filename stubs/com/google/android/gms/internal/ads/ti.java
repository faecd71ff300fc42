// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Parameters of a keyed MAC: key size, tag size, variant and hash type. */
public final class ti {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final si variant;
    public final ri hashType;

    public ti(int keySizeBytes, int tagSizeBytes, si variant, ri hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
