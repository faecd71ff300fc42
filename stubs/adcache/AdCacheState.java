// Stand-in for an internal of the Google Mobile Ads SDK (not served here): the current ad session entry.
package adcache;

import com.google.android.gms.internal.ads.di;

public final class AdCacheState {
    public static di lastEntry;
    public static String cacheKey;

    private AdCacheState() {}
}
