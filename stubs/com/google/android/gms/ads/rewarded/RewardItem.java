// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: RewardItem. Contacts nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        public int getAmount() { return 0; }

        public String getType() { return ""; }
    };

    int getAmount();

    String getType();
}
