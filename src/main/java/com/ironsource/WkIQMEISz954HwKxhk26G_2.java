/*
 * Runnable that holds a Context, a vs and a ts and, when run, passes all three in that order to
 * one of two static ct methods. The kind selects the method: 0 picks the first, and any other
 * value picks the second.
 */
package com.ironsource;

import android.content.Context;

public final class WkIQMEISz954HwKxhk26G_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final Context r4zUf3u9TDA8Y53jtkWJA31;
    public final vs xmOabgaZEjax9X3mqXh7F;
    public final ts DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW;

    /**
     * All fields are final and set only here, so every later run() of one instance makes the same
     * call with the same three objects.
     */
    public WkIQMEISz954HwKxhk26G_2(Context context, vs vsValue, ts tsValue, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = context;
        xmOabgaZEjax9X3mqXh7F = vsValue;
        DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW = tsValue;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                {
                    // Both branches read the fields into locals before calling, which changes no
                    // value passed, since the fields are final.
                    vs vsValue = this.xmOabgaZEjax9X3mqXh7F;
                    ts tsValue = DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW;
                    ct.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31, vsValue, tsValue);
                    return;
                }
            // Any kind other than 0, negative included, goes to this second ct method with the
            // same three arguments in the same order.
            default:
                {
                    vs vsValue = this.xmOabgaZEjax9X3mqXh7F;
                    ts tsValue = DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW;
                    ct.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(r4zUf3u9TDA8Y53jtkWJA31, vsValue,
                            tsValue);
                    return;
                }
        }
    }
}
