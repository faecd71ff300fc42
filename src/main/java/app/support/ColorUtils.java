/*
 * Color helpers that read colors from theme attributes, scale a color's alpha and judge whether a
 * color is light by its luminance. An attribute resolves either to a color resource, which is
 * looked up through the context, or to a color stored inline in the TypedValue's data.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import app.clean.intent.ThemeAttributes;
import app.graphics.ColorBlending;

public abstract class ColorUtils {
  public static int resolveThemeColor(int attrId, int fallbackColor, Context context) {
    TypedValue typedValue =
        ThemeAttributes.resolve(context, attrId);
    // A nonzero resourceId means the attribute points at a color resource; otherwise data holds
    // the color itself, and a null TypedValue falls through to fallbackColor.
    Integer resolved =
        typedValue == null
            ? null
            : (typedValue.resourceId != 0
                ? context.getColor(typedValue.resourceId)
                : typedValue.data);
    if (resolved != null) {
      return resolved.intValue();
    }
    return fallbackColor;
  }

  public static int withAlpha(int alpha, float f, int color) {
    // This scales the existing alpha instead of replacing it: f = 0.5 on alpha 255 gives
    // round(127.5) = 128. The parameter named alpha is passed to compositeColors as its second
    // color.
    int adjustedAlpha = Math.round(f * Color.alpha(color));
    return ColorBlending.compositeColors(
        ColorBlending.setAlphaComponent(color, adjustedAlpha), alpha);
  }

  // Converts the sRGB color to XYZ and treats it as light when its Y component exceeds 0.5.
  public static boolean isColorLight(int color) {
    // Only the value 0 exits early; every other color is judged by its RGB channels, and its alpha
    // is ignored.
    if (color == Color.TRANSPARENT) {
      return false;
    }
    ThreadLocal<double[]> tempDouble3ArrayThreadLocal = ColorBlending.tempDoubleArray;
    // A per-thread scratch array is reused instead of allocating one on each call.
    double[] xyz = tempDouble3ArrayThreadLocal.get();
    if (xyz == null) {
      xyz = new double[3];
      tempDouble3ArrayThreadLocal.set(xyz);
    }
    int r = Color.red(color);
    int g = Color.green(color);
    int b = Color.blue(color);
    if (xyz.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    }
    double sr = r / 255.0;
    // Undoes the sRGB gamma. For example, white gives y = 1.0 and counts as light, while gray 128
    // gives about 0.216 and counts as dark.
    sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
    double sg = g / 255.0;
    sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
    double sb = b / 255.0;
    sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
    xyz[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb);
    xyz[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb);
    xyz[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb);
    double y = xyz[1] / 100;
    if (y > 0.5) {
      return true;
    }
    return false;
  }

  public static int getViewColor(View view, int attrId) {
    Context context = view.getContext();
    // Unlike resolveThemeColor there is no fallback here; the view's canonical class name is
    // passed along to the resolver.
    TypedValue value =
        ThemeAttributes.resolveRequired(
            view.getContext(), view.getClass().getCanonicalName(), attrId);
    if (value.resourceId != 0) {
      return context.getColor(value.resourceId);
    }
    return value.data;
  }
}
