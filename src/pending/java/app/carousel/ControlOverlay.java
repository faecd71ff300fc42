package app.carousel;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import bitmaps.BitmapStore;

import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5;

import java.util.LinkedList;

import error.CancelableJob;
import core.ResultUtils;
import core.UnitValue;
/**
 * Coroutine body that either shows a finished page image or, when it is stale, recycles it and
 * asks for a new render.
 */
public final class ControlOverlay extends lambdas.SuspendLambda implements functions.Function2 {
    public final boolean ready;
    public final AutoScrollHolder holder;
    public final int i;
    public final Bitmap loadedPreview;
    public final Bitmap roundRectShape;
    public final ActionOwner shaderOff;
    public final int shaderOn;
    public final int shaderParams;
    public final int strokeErr;

    public ControlOverlay(boolean z, AutoScrollHolder autoscrollholder, int i, Bitmap loadedPreview, Bitmap roundRectShape, ActionOwner shaderOff, int shaderOn, int shaderParams, int strokeErr, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.ready = z;
        this.holder = autoscrollholder;
        this.i = i;
        this.loadedPreview = loadedPreview;
        this.roundRectShape = roundRectShape;
        this.shaderOff = shaderOff;
        this.shaderOn = shaderOn;
        this.shaderParams = shaderParams;
        this.strokeErr = strokeErr;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        return new ControlOverlay(this.ready, this.holder, this.i, this.loadedPreview, this.roundRectShape, this.shaderOff, this.shaderOn, this.shaderParams, this.strokeErr, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ControlOverlay) create((error.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AutoScrollHolder autoscrollholder = this.holder;
        co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 views = autoscrollholder.progressView;
        Bitmap bitmap = this.loadedPreview;
        ResultUtils.throwOnFailure(obj);
        // The result only applies if it is ready and the holder still points at the same position;
        // otherwise the holder was rebound while rendering.
        if (!this.ready || autoscrollholder.INVOKE_LISTENERS_START_POSITION != this.i) {
            int i = AutoScrollHolder.START_POSITION;
            LinkedList linkedList = BitmapStore.pool;
            // The stale bitmap goes back to the pool before a fresh one of shaderOn by strokeErr
            // is obtained, so the pool can reuse it.
            BitmapStore.recycle(this.roundRectShape);
            Bitmap bitmapObtain = BitmapStore.obtain(this.shaderOn, this.strokeErr);
            // The new bitmap is handed to the result handler, which owns it from here on.
            this.holder.schedule.zipFile.renderPage(this.shaderParams, bitmapObtain, new BitmapResultHandler(autoscrollholder, bitmapObtain));
        } else {
            ImageView imageView = (ImageView) views.H1IEWpwWdDCmFc0Ys8J3;
            // With no loaded preview, the already rendered roundRectShape is shown instead.
            if (bitmap == null) {
                bitmap = this.roundRectShape;
            }
            imageView.setImageBitmap(bitmap);
            autoscrollholder.realIndex = true;
            AutoScrollHolder.fadeIn(autoscrollholder, (ImageView) views.H1IEWpwWdDCmFc0Ys8J3);
            ((ProgressBar) ((widgets.ProgressHolder) views.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW).progressBar).setVisibility(8);
            int height = ((ImageView) views.H1IEWpwWdDCmFc0Ys8J3).getHeight();
            Integer num = new Integer(height);
            // A view not yet laid out reports height 0; that is treated as unknown.
            if (num.intValue() <= 0) {
                num = null;
            }
            ActionOwner shaderoff = this.shaderOff;
            // Unknown height falls back to the screen height, e.g. a 2400-pixel-tall display gives
            // 2400.
            int iIntValue = num != null ? num.intValue() : shaderoff.context.getResources().getDisplayMetrics().heightPixels;
            PdfPageCache pdfpagecache = shaderoff.zipFile;
            int scrollDirection = shaderoff.buffer.getScrollDirection();
            CancelableJob cancelableJob = pdfpagecache.pageSource;
            // Any earlier page load is cancelled first so only one job per cache writes
            // pageSource.
            if (cancelableJob != null) {
                cancelableJob.cancel(null);
            }
            // The new job is stored so the next call can cancel it.
            pdfpagecache.pageSource = error.CoroutineLauncher.launch(pdfpagecache.scope, null, null, new PageLoadContinuation(pdfpagecache, this.i, this.shaderOn, iIntValue, scrollDirection, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
