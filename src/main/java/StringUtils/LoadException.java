/*
 * Static substring check for Java callers.
 */
package StringUtils;

import kotlin.text.StringsKt;

/** kotlin's CharSequence.contains(other, ignoreCase) under the name the decompiled code calls it by. */
public final class LoadException {
    private LoadException() {
    }

    public static boolean matchesAuthority(CharSequence text, CharSequence other, boolean ignoreCase) {
        // For example, ("Content", "TENT", true) gives true, and the same call with ignoreCase
        // false gives false.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
