/*
 * Size helpers for text styling: one resets a region's size fields and removes absolute and
 * relative size spans from its text, the other turns a mode and multiplier into a size scaled by
 * height or width. Both use -3.4028235E38f, the negative of Float.MAX_VALUE, as the value for a
 * cleared or unresolved size.
 */
package app.support;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public abstract class SpanSizeUtil {
    // Resets the region's size values and strips absolute and relative size spans from its text.
    public static void clearRelativeSizes(TextStyling.Region region) {
        region.relativeSize = -3.4028235E38f;
        region.spanIndex = Integer.MIN_VALUE;
        CharSequence charSequence = region.text;
        // Text without spans has nothing to strip, so only the two fields are reset.
        if (!(charSequence instanceof Spanned)) {
            return;
        }
        // Spanned but not Spannable text is copied into a SpannableString and stored back on the
        // region so its spans can be removed.
        if (!(charSequence instanceof Spannable)) {
            region.text = SpannableString.valueOf(charSequence);
        }
        CharSequence charSequence2 = region.text;
        Spannable spannable = (Spannable) charSequence2;
        // The spans are collected into an array first, so removing them does not disturb the loop.
        Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            Object span = spans[i];
            if (span instanceof AbsoluteSizeSpan) {
                spannable.removeSpan(span);
            } else if (span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Mode 0 scales by height, 1 by width and 2 returns the multiplier as is; for example, mode 1
     * with multiplier 0.5 and width 200 gives 100.
     */
    public static float resolveSize(int mode, float multiplier, int width, int height) {
        if (multiplier == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        switch (mode) {
            case 0:
                return height * multiplier;
            case 1:
                return width * multiplier;
            case 2:
                return multiplier;
            default:
                return -3.4028235E38f;
        }
    }
}
