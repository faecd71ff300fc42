/*
 * Runnable that carries two untyped arguments and a kind. When it runs, it casts both arguments to
 * the types that kind's static method needs and calls that method. The cases cover methods on many
 * different classes, so the kind decides both the callee and how each slot is read. Nothing is
 * checked when the object is built, so a kind paired with the wrong objects fails only inside
 * run(), with a ClassCastException on whatever thread runs it.
 */
package com.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public final class VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ_2 implements Runnable {
    // Chooses which call run() makes and how the two arguments are cast.
    public final int yWvV13TXvkybPlIJ7t;
    public final Object r4zUf3u9TDA8Y53jtkWJA31;
    public final Object xmOabgaZEjax9X3mqXh7F;

    /**
     * Unlike the sibling runnables, kind sits between the two arguments here. For example,
     * (rrInstance, 27, error) later runs rr.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(rrInstance, error).
     */
    public VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ_2(Object first, int kind, Object second) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = first;
        xmOabgaZEjax9X3mqXh7F = second;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                // The first slot is cast only to Object, so any value, null included, reaches t3.a
                // unchanged; only the second slot is type-checked here.
                t3.a.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((Object) r4zUf3u9TDA8Y53jtkWJA31,
                        (t3.a) xmOabgaZEjax9X3mqXh7F);
                return;
            case 1:
                u7.c.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((u7.c) r4zUf3u9TDA8Y53jtkWJA31, (ag.a) xmOabgaZEjax9X3mqXh7F);
                return;
            case 2:
                an.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((an) r4zUf3u9TDA8Y53jtkWJA31, (String) xmOabgaZEjax9X3mqXh7F);
                return;
            case 3:
                // The two slots become a Context and an ns, and neither one is a bt.b instance.
                bt.b.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((Context) r4zUf3u9TDA8Y53jtkWJA31, (ns) xmOabgaZEjax9X3mqXh7F);
                return;
            case 4:
                bw.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((bw) r4zUf3u9TDA8Y53jtkWJA31, (iq[]) xmOabgaZEjax9X3mqXh7F);
                return;
            case 5:
                c7.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((c7) r4zUf3u9TDA8Y53jtkWJA31,
                        (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 6:
                // Here the ps in the first slot is passed to ck, a class unrelated to its own
                // type.
                ck.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((ps) r4zUf3u9TDA8Y53jtkWJA31, (InitListener) xmOabgaZEjax9X3mqXh7F);
                return;
            case 7:
                // A ts and an error are handed to a static ct method.
                ct.pfF814omYoT4N3iV9L86O9c((ts) r4zUf3u9TDA8Y53jtkWJA31, (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 8:
                cw.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((cw) r4zUf3u9TDA8Y53jtkWJA31, (iq[]) xmOabgaZEjax9X3mqXh7F);
                return;
            case 9:
                // The slot order is reversed here: the first slot holds the payload and the second
                // holds the e7 whose method is called. Cases 10, 16, 20, 21 and 28 follow the same
                // pattern, so check which slot holds the receiver before adding a case.
                e7.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((BannerAdView) r4zUf3u9TDA8Y53jtkWJA31, (e7) xmOabgaZEjax9X3mqXh7F);
                return;
            case 10:
                e7.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((IronSourceError) r4zUf3u9TDA8Y53jtkWJA31, (e7) xmOabgaZEjax9X3mqXh7F);
                return;
            case 11:
                hm.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql((hm) r4zUf3u9TDA8Y53jtkWJA31,
                        (LevelPlayReward) xmOabgaZEjax9X3mqXh7F);
                return;
            case 12:
                jj.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW((jj) r4zUf3u9TDA8Y53jtkWJA31,
                        (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 13:
                ld.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((ld) r4zUf3u9TDA8Y53jtkWJA31, (LevelPlayAdInfo) xmOabgaZEjax9X3mqXh7F);
                return;
            case 14:
                lj.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((lj) r4zUf3u9TDA8Y53jtkWJA31, (zj) xmOabgaZEjax9X3mqXh7F);
                return;
            case 15:
                lj.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((lj) r4zUf3u9TDA8Y53jtkWJA31, (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 16:
                // The error comes first and the ml second, the reverse of cases 17 to 19, which
                // put ml first.
                ml.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((LevelPlayAdError) r4zUf3u9TDA8Y53jtkWJA31, (ml) xmOabgaZEjax9X3mqXh7F);
                return;
            case 17:
                ml.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((ml) r4zUf3u9TDA8Y53jtkWJA31,
                        (LevelPlayBannerAdViewListener) xmOabgaZEjax9X3mqXh7F);
                return;
            case 18:
                ml.eIWET1y69cyqfQcOQOYMEBg((ml) r4zUf3u9TDA8Y53jtkWJA31, (String) xmOabgaZEjax9X3mqXh7F);
                return;
            case 19:
                ml.YSztUOuwC9CXKM7TZFni4wjvD((ml) r4zUf3u9TDA8Y53jtkWJA31, (LevelPlayAdSize) xmOabgaZEjax9X3mqXh7F);
                return;
            case 20:
                // The error comes first and the nj second, as in case 21.
                nj.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((IronSourceError) r4zUf3u9TDA8Y53jtkWJA31, (nj) xmOabgaZEjax9X3mqXh7F);
                return;
            case 21:
                nj.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((InterstitialAd) r4zUf3u9TDA8Y53jtkWJA31, (nj) xmOabgaZEjax9X3mqXh7F);
                return;
            case 22:
                pr.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW((pr) r4zUf3u9TDA8Y53jtkWJA31,
                        (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 23:
                qm.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW((qm) r4zUf3u9TDA8Y53jtkWJA31, (String) xmOabgaZEjax9X3mqXh7F);
                return;
            case 24:
                qm.pfF814omYoT4N3iV9L86O9c((qm) r4zUf3u9TDA8Y53jtkWJA31, (LevelPlayAdError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 25:
                qm.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((qm) r4zUf3u9TDA8Y53jtkWJA31, (sm) xmOabgaZEjax9X3mqXh7F);
                return;
            case 26:
                rr.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((rr) r4zUf3u9TDA8Y53jtkWJA31, (zj) xmOabgaZEjax9X3mqXh7F);
                return;
            case 27:
                rr.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((rr) r4zUf3u9TDA8Y53jtkWJA31, (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
            case 28:
                // The RewardedAd comes first and the tr second, the reverse of the default branch.
                tr.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((RewardedAd) r4zUf3u9TDA8Y53jtkWJA31, (tr) xmOabgaZEjax9X3mqXh7F);
                return;
            // Reached for kind 29 and for any value outside 0 to 28, negatives included. A wrong
            // kind therefore ends in a ClassCastException here, unless its objects happen to be a
            // tr and an IronSourceError.
            default:
                tr.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E((tr) r4zUf3u9TDA8Y53jtkWJA31,
                        (IronSourceError) xmOabgaZEjax9X3mqXh7F);
                return;
        }
    }
}
