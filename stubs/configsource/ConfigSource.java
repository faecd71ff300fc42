// Stand-in for an internal of the Google Mobile Ads SDK (not served here): the source of the SDK config.
package configsource;

public final class ConfigSource {
    private ConfigSource() {}

    public static Object current() {
        return null;
    }
}
