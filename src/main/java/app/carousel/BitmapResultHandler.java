/*
 * A callback that takes a flag, an index and a bitmap. It launches an ImageLoadTask in the row
 * holder's scheduler scope, passing those values along with the bitmap captured at construction.
 */
package app.carousel;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.ImageLoadTask;

import core.UnitValue;
import android.graphics.Bitmap;

public final class BitmapResultHandler implements kotlin.jvm.functions.Function3 {
    public final Bitmap $bitmap;
    public final AutoScrollHolder this$0;

    public BitmapResultHandler(AutoScrollHolder this$0, Bitmap bitmap) {
        this.this$0 = this$0;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object strategy, Object animationStyle, Object text) {
        // These are unboxing casts, so a null or wrongly typed first or second argument throws
        // here.
        boolean textResId = (boolean) strategy;
        int index = (int) animationStyle;
        Bitmap length = (Bitmap) text;
        error.CoroutineLauncher.launch(this.this$0.scheduler, null, null, new ImageLoadTask(textResId, index, this.this$0, length, this.$bitmap, null), 3);
        return UnitValue.UNIT;
    }
}
