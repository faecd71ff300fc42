// Stand-in for an internal of the Google Mobile Ads SDK (not served here): stores and evicts session entries.
// The SDK is absent; entries stay in memory and nothing is sent.
package adcache;

import android.content.Context;
import com.google.android.gms.internal.ads.di;
import java.util.HashMap;

public final class AdCacheWriter {
    private static final HashMap<String, String> stored = new HashMap<>();

    private AdCacheWriter() {}

    public static void store(Context context, String adUnitId, String key) {
        stored.put(adUnitId, key);
    }

    public static void evict(String adUnitId, di entry, String key) {
        stored.remove(adUnitId);
    }
}
