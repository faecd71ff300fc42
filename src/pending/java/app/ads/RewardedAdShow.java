package app.ads;

import callbacks.AdContinuation;

import ad.data.DescriptorFactory;
import ads.ShowAdCoroutine;
import app.analytics.eventlog.EventLogAdapter;
import app.tasks.AppTaskHandler;
import app.viewmodel2.PageLoader;
import blocking.BlockingCallback;
import loadedcontent.PaidEventListener;
import tasksource.TaskSourceFactory;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, AdContinuation adContinuation, DescriptorFactory descriptorFactory, DescriptorFactory descriptorFactory2, EventLogAdapter eventLogAdapter, ShowAdCoroutine viewAnimationCoroutine) {
        BlockingCallback callback = new BlockingCallback(1, TaskSourceFactory.wrap(viewAnimationCoroutine));
        callback.block();
        RewardedAd rewardedAd = (RewardedAd) this.data;
        if (rewardedAd != null) {
            rewardedAd.setOnPaidEventListener(new PaidEventListener(eventLogAdapter, 14, this));
        }
        RewardedAd rewardedAd2 = (RewardedAd) this.data;
        if (rewardedAd2 != null) {
            rewardedAd2.setFullScreenContentCallback(new FullScreenCallback(callback, descriptorFactory, adContinuation, 1));
        }
        RewardedAd rewardedAd3 = (RewardedAd) this.data;
        if (rewardedAd3 != null) {
            rewardedAd3.show(activity, new AppTaskHandler(18, descriptorFactory2));
        }
        return callback.getResult();
    }
}
