/*
 * Resolves colour state lists and drawables from styled attributes, preferring a resource id
 * loaded through local loaders and otherwise falling back to the attribute array's own value; also
 * checks for an enlarged font scale.
 */
package app.clean.intent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class ThemeResources {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // Falls back to the TypedArray when the index is unset, its resource id is 0, or the
        // loader returns null.
        return (!attributes.hasValue(index) || (resourceId = attributes.getResourceId(index, 0)) == 0 || (colorStateList = Drawables.ColorLoader.load(context, resourceId)) == null) ? attributes.getColorStateList(index) : colorStateList;
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of exactly 1.3 counts as large; 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        int resourceId;
        Drawable drawable;
        if (attributes.hasValue(index) && (resourceId = attributes.getResourceId(index, 0)) != 0 && (drawable = DrawableLoader.load(context, resourceId)) != null) {
            return drawable;
        }
        return attributes.getDrawable(index);
    }

    public static ColorStateList getColorStateList(Context context, ThemeWrapper.FooterBinding binding, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // Same rule, but reads through binding.typedArray cast to TypedArray and falls back to
        // binding.getColorStateList.
        return (!((TypedArray) binding.typedArray).hasValue(index) || (resourceId = ((TypedArray) binding.typedArray).getResourceId(index, 0)) == 0 || (colorStateList = Drawables.ColorLoader.load(context, resourceId)) == null) ? binding.getColorStateList(index) : colorStateList;
    }
}
