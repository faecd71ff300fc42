// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** A request dispatcher thread; the flag tells it to stop. */
public class ORvUS3Z81w39a3YKB3BjUaVP9UTHIPEXOQujxyA4yTSGmNYgs_2 extends Thread {
    public volatile boolean DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW;
}
