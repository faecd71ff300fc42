package app.clean.intent;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Resolves attributes of the current theme (Material's MaterialAttributes). */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attrId) {
        return MaterialAttributes.resolve(context, attrId);
    }

    /** The attribute's value; a theme without it is an error naming the component that needs it. */
    public static TypedValue resolveRequired(Context context, String componentName, int attrId) {
        TypedValue value = resolve(context, attrId);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attrId)));
        }
        return value;
    }
}
