/*
 * Static helper that treats a null reference and a zero-length string as empty.
 */
package app.clean.intent;

public abstract class StringUtils {
    public static boolean isNullOrEmpty(String str) {
        if (str != null) {
            return str.isEmpty();
        }
        return true;
    }
}
