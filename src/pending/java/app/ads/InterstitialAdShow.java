package app.ads;

import callbacks.AdContinuation;

import loadedcontent.LoadState;

import ad.data.DescriptorFactory;
import ads.ShowAdCoroutine;
import app.analytics.eventlog.EventLogAdapter;
import app.viewmodel2.PageLoader;
import blocking.BlockingCallback;
import tasksource.TaskSourceFactory;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, AdContinuation adContinuation, DescriptorFactory descriptorFactory, DescriptorFactory descriptorFactory2, EventLogAdapter eventLogAdapter, ShowAdCoroutine viewAnimationCoroutine) {
        BlockingCallback callback = new BlockingCallback(1, TaskSourceFactory.wrap(viewAnimationCoroutine));
        callback.block();
        InterstitialAd interstitialAd = (InterstitialAd) this.data;
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(new LoadState(eventLogAdapter, this, 16, false));
        }
        InterstitialAd interstitialAd2 = (InterstitialAd) this.data;
        if (interstitialAd2 != null) {
            interstitialAd2.setFullScreenContentCallback(new FullScreenCallback(callback, descriptorFactory, adContinuation, 0));
        }
        InterstitialAd interstitialAd3 = (InterstitialAd) this.data;
        if (interstitialAd3 != null) {
            interstitialAd3.show(activity);
        }
        return callback.getResult();
    }
}
