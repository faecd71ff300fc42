/*
 * Bridges internal app-open load results to a public AppOpenAd load callback. On failure, the
 * internal error is converted with zzb() and reported. On success, the loaded ad is wrapped
 * together with the stored ad unit id and handed to onAdLoaded. A null callback makes both paths
 * do nothing, and zzb(int) ignores its argument.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zze;

public final class SsGw2avRBcJr23cH9pS67hfeI_2 extends JCVzipWPeE588x3dgrjkrNGavmEN7NGXnvLdQ_2 {

	public final AppOpenAd.AppOpenAdLoadCallback yWvV13TXvkybPlIJ7t;

	public final String r4zUf3u9TDA8Y53jtkWJA31;

	public SsGw2avRBcJr23cH9pS67hfeI_2(AppOpenAd.AppOpenAdLoadCallback loadCallback, String adUnitId) {
		this.yWvV13TXvkybPlIJ7t = loadCallback;
		this.r4zUf3u9TDA8Y53jtkWJA31 = adUnitId;
	}

	@Override
	public final void fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9(zze loadAdError) {
		if (yWvV13TXvkybPlIJ7t != null) {
			AdLoadCallback adLoadCallback = yWvV13TXvkybPlIJ7t;
			adLoadCallback.onAdFailedToLoad(loadAdError.zzb());
		}
	}

	@Override
	public final void zzb(int i) {
	}

	@Override
	public final void KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(LvzrhrdXPZ_2 appOpenAd) {
		if (yWvV13TXvkybPlIJ7t != null) {
			AdLoadCallback adLoadCallback = yWvV13TXvkybPlIJ7t;
			OkamjpXlWnqb_2 appOpenAdInternalApi;
			appOpenAdInternalApi = new OkamjpXlWnqb_2(appOpenAd, r4zUf3u9TDA8Y53jtkWJA31);
			adLoadCallback.onAdLoaded(appOpenAdInternalApi);
		}
	}
}
