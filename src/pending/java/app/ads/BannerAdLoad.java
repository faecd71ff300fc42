package app.ads;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

import ad.data.DescriptorFactory;
import ads.ViewAnimationCoroutine;
import app.analytics.eventlog.EventLogAdapter;
import app.installer.TaskHandle;
import app.support.StringDecoder;
import app.viewmodel2.PageLoader;
import blocking.BlockingCallback;
import keys.ErrorKey;
import dalmeVo.PlaceholderKey;
import loadedcontent.PdfLoadRequest;
import suppliers.ResultSupplier;
import tasksource.TaskSourceFactory;

public final class BannerAdLoad extends PageLoader {
    public ResultSupplier continuation;
    public ResultSupplier container;

    @Override
    public Object createFallback(ViewGroup parent, int childIndex, TaskHandle holder, DescriptorFactory descriptorFactory, EventLogAdapter eventLogAdapter, ViewAnimationCoroutine viewAnimationCoroutine) {
        BlockingCallback callback = new BlockingCallback(1, TaskSourceFactory.wrap(viewAnimationCoroutine));
        callback.block();
        AdView adView = (AdView) this.data;
        if (adView == null) {
            callback.resumeWith(new ErrorKey(-2024, StringDecoder.decode(new byte[0], new byte[0])));
        } else {
            if (adView != null) {
                adView.setOnPaidEventListener(new PdfLoadRequest(eventLogAdapter, 12, this));
            }
            // Detach the banner from any previous parent before attaching it here.
            AdView adView2 = (AdView) this.data;
            ViewGroup oldParent = null;
            ViewParent parent2 = adView2 != null ? adView2.getParent() : null;
            if (parent2 instanceof ViewGroup) {
                oldParent = (ViewGroup) parent2;
            }
            if (oldParent != null) {
                oldParent.removeView((AdView) this.data);
            }
            parent.removeAllViews();
            parent.addView((AdView) this.data);
            this.container = holder;
            this.continuation = descriptorFactory;
            callback.resumeWith(PlaceholderKey.INSTANCE);
        }
        return callback.getResult();
    }
}
