/*
 * Runnable that holds a LevelPlayAdInfo and an ml target and, when run, passes both to one of five
 * static ml methods. The kind picks the method: 0 to 3 each have a case, and every other value
 * goes to the last.
 */
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class QXoG20BGQ8jKllh5aoU4ARPyq0JAsAOtrC2MAH9D8_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final LevelPlayAdInfo r4zUf3u9TDA8Y53jtkWJA31;
    public final ml xmOabgaZEjax9X3mqXh7F;

    /**
     * The parameters come in the order info, target, kind, and every call in run() keeps info
     * first and target second.
     */
    public QXoG20BGQ8jKllh5aoU4ARPyq0JAsAOtrC2MAH9D8_2(LevelPlayAdInfo adInfo, ml target, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = adInfo;
        xmOabgaZEjax9X3mqXh7F = target;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                ml.yNppHM9Q3bSh6tz7C5trG4jqX16F(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            case 1:
                ml.p0APOC9Bih1iMyQTJsBskTlJGzxPwGtY0vsDGas(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            case 2:
                ml.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            case 3:
                ml.pfF814omYoT4N3iV9L86O9c(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            // Reached for kind 4 and for any value outside 0 to 3, so an unexpected kind still
            // makes this call rather than doing nothing.
            default:
                ml.fP1SCRtQHroQm3EhG1WUFsC68(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
        }
    }
}
