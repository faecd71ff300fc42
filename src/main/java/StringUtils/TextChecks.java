/*
 * Static blank check for Java callers.
 */
package StringUtils;

import kotlin.text.StringsKt;

/** kotlin's CharSequence.isBlank under the name the decompiled Java calls it by. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for whitespace only, such as a space and a tab.
        return StringsKt.isBlank(text);
    }
}
