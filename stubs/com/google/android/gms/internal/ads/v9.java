// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Ad configuration of a loaded ad. */
public class v9 {
    public Object G77adQhrxv8P;
    public boolean Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb;
    public String NKmkVRKfOT7GmLJ5UpBS8G;
    public boolean v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ;
    public Object tKrpkzOSUn794FoAyypcHCd6zY;
}
