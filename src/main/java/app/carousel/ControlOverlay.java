/*
 * Runs as a one-shot coroutine body that either puts a page bitmap into an AutoScrollHolder's
 * views or starts a new render when the holder no longer shows index i. The constructor captures
 * every input, create copies them into a fresh instance per continuation, and invoke runs
 * invokeSuspend at once without suspending. The display branch shows the bitmap, hides the
 * progress bar and launches a ContextHost job on the PdfPageCache, replacing any earlier active
 * job.
 */
package app.carousel;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import bitmaps.BitmapStore;

import com.rajat.pdfviewer.databinding.ListItemPdfPageBinding;

import java.util.LinkedList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import core.ResultUtils;
import core.UnitValue;
public final class ControlOverlay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean ready;
    public final AutoScrollHolder holder;
    public final int i;
    public final Bitmap loadedPreview;
    public final Bitmap roundRectShape;
    public final ActionOwner shaderOff;
    public final int shaderOn;
    public final int shaderParams;
    public final int strokeErr;

    public ControlOverlay(boolean z, AutoScrollHolder autoscrollholder, int i, Bitmap loadedPreview, Bitmap roundRectShape, ActionOwner shaderOff, int shaderOn, int shaderParams, int strokeErr, Continuation continuation2) {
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
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ControlOverlay(this.ready, this.holder, this.i, this.loadedPreview, this.roundRectShape, this.shaderOff, this.shaderOn, this.shaderParams, this.strokeErr, continuation2);
    }

    /**
     * Builds a fresh instance bound to the given scope and continuation and runs its body
     * directly, so the result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ControlOverlay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AutoScrollHolder autoscrollholder = this.holder;
        ListItemPdfPageBinding views = autoscrollholder.binding;
        Bitmap bitmap = this.loadedPreview;
        ResultUtils.throwOnFailure(obj);
        // The display path runs only when ready is true and the holder still has index i selected.
        // Otherwise roundRectShape goes back to BitmapStore, a bitmap is obtained with shaderOn
        // and strokeErr, and renderPage gets shaderParams, that bitmap and a BitmapResultHandler
        // for the result.
        if (!this.ready || autoscrollholder.selectedIndex != this.i) {
            int i = AutoScrollHolder.START_POSITION;
            LinkedList linkedList = BitmapStore.pool;
            BitmapStore.recycle(this.roundRectShape);
            Bitmap bitmapObtain = BitmapStore.obtain(this.shaderOn, this.strokeErr);
            this.holder.owner.zipFile.renderPage(this.shaderParams, bitmapObtain, new BitmapResultHandler(autoscrollholder, bitmapObtain));
        } else {
            ImageView imageView = (ImageView) views.pageView;
            // A null loadedPreview falls back to roundRectShape, so the view receives one of the
            // two bitmaps.
            if (bitmap == null) {
                bitmap = this.roundRectShape;
            }
            imageView.setImageBitmap(bitmap);
            autoscrollholder.scrolling = true;
            AutoScrollHolder.fadeIn(autoscrollholder, (ImageView) views.pageView);
            ((ProgressBar) views.pageLoadingLayout.pdfViewPageLoadingProgress).setVisibility(8);
            int height = ((ImageView) views.pageView).getHeight();
            Integer num = new Integer(height);
            // A view that is not laid out yet reports a height of 0. For example, a height of 0
            // becomes null and the display's heightPixels is used instead, while a height of 640
            // passes through unchanged.
            if (num.intValue() <= 0) {
                num = null;
            }
            ActionOwner shaderoff = this.shaderOff;
            int iIntValue = num != null ? num.intValue() : shaderoff.context.getResources().getDisplayMetrics().heightPixels;
            PdfPageCache pdfpagecache = shaderoff.zipFile;
            int scrollDirection = shaderoff.buffer.getScrollDirection();
            Job cancelableJob = pdfpagecache.getActiveJob();
            // Any earlier page load is cancelled first so only one job per cache writes
            // activeJob.
            if (cancelableJob != null) {
                cancelableJob.cancel(null);
            }
            // The new ContextHost gets the cache, index i, shaderOn, the resolved height and the
            // current scroll direction. Its job is stored as the active job, so the next load can
            // cancel it.
            pdfpagecache.setActiveJob(error.CoroutineLauncher.launch(pdfpagecache.getScope(), null, null, new ContextHost(pdfpagecache, this.i, this.shaderOn, iIntValue, scrollDirection), 3));
        }
        return UnitValue.INSTANCE;
    }
}
