/*
 * Rounds percentages to whole numbers, with no instances of the class.
 */
package app.storage;

/** Percentage rounding used by StorageStats2. */
public final class StorageMath {
    private StorageMath() {
    }

    /** Rounds a percentage to the nearest int; an undefined one (empty volume, NaN) counts as 0. */
    public static int percent(float value) {
        // Math.round rounds half up, so 49.5 gives 50. NaN, such as 0/0 for an empty volume, gives
        // 0.
        return Float.isNaN(value) ? 0 : Math.round(value);
    }
}
