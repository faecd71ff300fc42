/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur: the pixels are copied into a script
 * allocation, blurred into a second allocation of the same type, and then copied back over the
 * caller's bitmap. The finally block destroys whatever was created, even when a step throws.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class BitmapBlur {
  public static void blurBitmap(Context context, Bitmap bitmap) {
    RenderScript renderScript = null;
    ScriptIntrinsicBlur intrinsicBlur = null;
    Allocation input = null;
    Allocation output = null;
    try {
      renderScript = RenderScript.create(context);
      renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
      // Usage flag 1 is Allocation.USAGE_SCRIPT, which lets the script read the allocation; the
      // U8_4 element below expects four 8-bit channels per pixel.
      input =
          Allocation.createFromBitmap(
              renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
      output = Allocation.createTyped(renderScript, input.getType());
      intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      intrinsicBlur.setInput(input);
      // 25 is the largest radius the intrinsic blur accepts.
      intrinsicBlur.setRadius(25f);
      intrinsicBlur.forEach(output);
      output.copyTo(bitmap);
    } finally {
      // Each resource is null-checked because an exception can leave the later ones uncreated.
      if (renderScript != null) {
        RenderScript.releaseAllContexts();
      }
      if (input != null) {
        input.destroy();
      }
      if (output != null) {
        output.destroy();
      }
      if (intrinsicBlur != null) {
        intrinsicBlur.destroy();
      }
    }
  }
}
