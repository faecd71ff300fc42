/*
 * Resolves a Context's theme attributes into TypedValue objects under three policies built on one
 * lookup: return null when the attribute is unset, throw a descriptive error, or read a boolean
 * with a fallback. The throwing and boolean readers both go through resolveTypedValueOrNull, so
 * they resolve references the same way.
 */
package app.clean.intent;

import android.content.Context;
import android.util.TypedValue;

/**
 * A utility to read {@code TypedValues} out of themes.
 */
public abstract class ThemeAttrs {

    public static TypedValue resolveTypedValueOrNull(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so an attribute pointing at another resource yields the
        // final value; a fresh TypedValue per call keeps results unshared.
        boolean resolved = context.getTheme().resolveAttribute(attributeResId, typedValue, true);
        return resolved ? typedValue : null;
    }

    public static TypedValue resolveTypedValueOrThrow(
            Context context, String errorMessage, int attributeResId) {
        TypedValue typedValue = resolveTypedValueOrNull(context, attributeResId);
        if (typedValue == null) {
            // For example, errorMessage "Toolbar" produces "Toolbar requires a value for the <full
            // resource name> attribute...".
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update your theme to inherit"
                                    + " from Theme.MaterialComponents (or a descendant).",
                            errorMessage, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue;
    }

    public static boolean getBooleanOrDefault(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveTypedValueOrNull(context, attributeResId);
        // An attribute set to an integer or string counts as unset and returns defaultValue; any
        // non-zero boolean data reads as true.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
