package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import android.graphics.Bitmap;

import app.carousel.AutoScrollHolder;
import app.carousel.ControlOverlay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import core.UnitValue;

/**
 * Result of a PDF page render for a page holder: shows the rendered page when it is still the
 * holder's page, otherwise renders the holder's page again into a bitmap of the same size (the work
 * of {@link ControlOverlay}, with the holder's owner and the bitmap's size).
 */
public final class ImageLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final int pageNo;
    public final AutoScrollHolder holder;
    public final Bitmap rendered;
    public final Bitmap bitmap;

    public ImageLoadTask(boolean success, int pageNo, AutoScrollHolder holder, Bitmap rendered, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.pageNo = pageNo;
        this.holder = holder;
        this.rendered = rendered;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageLoadTask(success, pageNo, holder, rendered, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ControlOverlay step = new ControlOverlay(success, holder, pageNo, rendered, bitmap, holder.owner,
                bitmap.getWidth(), holder.selectedIndex, bitmap.getHeight(), this);
        return step.invokeSuspend(result);
    }
}
