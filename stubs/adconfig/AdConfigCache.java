// Stand-in for an internal of the Google Mobile Ads SDK (not served here): cached server config. Without the
// SDK there is no config, so lookups find none (callers fall back to their defaults).
package adconfig;

public final class AdConfigCache {
    public static final class Config {
        public final long ttlSeconds;

        public Config(long ttlSeconds) {
            this.ttlSeconds = ttlSeconds;
        }
    }

    private AdConfigCache() {}

    public static Config lookup(Object source) {
        return null;
    }
}
