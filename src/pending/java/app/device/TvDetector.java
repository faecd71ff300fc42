/*
 * Computes once, when the class loads, whether the device's manufacturer matches one fixed string
 * and its model matches either of two fixed strings.
 */
package app.device;

import android.os.Build;

import app.records.CacheRecord;

public abstract class TvDetector implements CacheRecord {
    public static final boolean IS_AMAZON_FIRE_TV;

    static {
        IS_AMAZON_FIRE_TV = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
    }
}
