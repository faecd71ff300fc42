// Stand-in for the IronSource ads SDK, which is not served here. Contacts nothing.
package com.unity3d.ironsourceads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that stays blank. */
public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) { super(context); }
}
