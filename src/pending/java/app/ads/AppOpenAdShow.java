package app.ads;

import callbacks.AdContinuation;

import ad.data.DescriptorFactory;
import ads.ShowAdCoroutine;
import app.analytics.eventlog.EventLogAdapter;
import app.viewmodel2.PageLoader;
import blocking.BlockingCallback;
import loadedcontent.PdfLoadRequest;
import tasksource.TaskSourceFactory;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, AdContinuation adContinuation, DescriptorFactory descriptorFactory, DescriptorFactory descriptorFactory2, EventLogAdapter eventLogAdapter, ShowAdCoroutine viewAnimationCoroutine) {
        BlockingCallback callback = new BlockingCallback(1, TaskSourceFactory.wrap(viewAnimationCoroutine));
        callback.block();
        AppOpenAd appOpenAd = (AppOpenAd) this.data;
        if (appOpenAd != null) {
            appOpenAd.setOnPaidEventListener(new PdfLoadRequest(eventLogAdapter, 13, this));
        }
        AppOpenAd appOpenAd2 = (AppOpenAd) this.data;
        if (appOpenAd2 != null) {
            appOpenAd2.setFullScreenContentCallback(new FullScreenCallback(adContinuation, descriptorFactory, callback));
        }
        AppOpenAd appOpenAd3 = (AppOpenAd) this.data;
        if (appOpenAd3 != null) {
            appOpenAd3.show(activity);
        }
        return callback.getResult();
    }
}
