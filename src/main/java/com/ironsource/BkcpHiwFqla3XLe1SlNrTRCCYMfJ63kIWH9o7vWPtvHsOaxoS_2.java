/*
 * Runnable that holds an xm target and a Runnable from construction and, when run, passes both
 * unchanged to one of two static xm methods, chosen by the int kind.
 */
package com.ironsource;

public final class BkcpHiwFqla3XLe1SlNrTRCCYMfJ63kIWH9o7vWPtvHsOaxoS_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final xm r4zUf3u9TDA8Y53jtkWJA31;
    public final Runnable xmOabgaZEjax9X3mqXh7F;

    public BkcpHiwFqla3XLe1SlNrTRCCYMfJ63kIWH9o7vWPtvHsOaxoS_2(xm target, Runnable runnable, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
        xmOabgaZEjax9X3mqXh7F = runnable;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                xm.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            // Every kind other than 0, negative values included, lands here, so a new call needs
            // its own case label above this default.
            default:
                xm.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
        }
    }
}
