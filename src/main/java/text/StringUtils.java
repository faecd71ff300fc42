/*
 * Exposes two Kotlin string checks to Java.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's String checks as the app-list search (coroutine.AdOverlayController) calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether [text] is empty or only white space (Kotlin's isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether [text] holds [query] (Kotlin's contains), ignoring case when [ignoreCase]; a null name matches nothing. */
    public static boolean matches(CharSequence text, CharSequence query, boolean ignoreCase) {
        // The null check comes first, so StringsKt.contains only sees real text; an empty query
        // matches any text, and matches("Camera", "cam", true) holds but fails when ignoreCase is
        // false.
        return text != null && StringsKt.contains(text, query, ignoreCase);
    }
}
