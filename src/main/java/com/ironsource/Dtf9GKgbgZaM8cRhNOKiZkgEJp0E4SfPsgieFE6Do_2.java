/*
 * Runnable that holds a u2 target and a long value and, when run, hands both to one of four static
 * methods on w6.a. The kind selects the method: 0, 1 and 2 each have their own call, and every
 * other value falls to the fourth.
 */
package com.ironsource;

public final class Dtf9GKgbgZaM8cRhNOKiZkgEJp0E4SfPsgieFE6Do_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final u2 r4zUf3u9TDA8Y53jtkWJA31;
    /**
     * Passed as is to whichever w6.a method kind selects; no range check is made here.
     */
    public final long xmOabgaZEjax9X3mqXh7F;

    public Dtf9GKgbgZaM8cRhNOKiZkgEJp0E4SfPsgieFE6Do_2(u2 target, long value, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
        xmOabgaZEjax9X3mqXh7F = value;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                w6.a.fP1SCRtQHroQm3EhG1WUFsC68(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            case 1:
                w6.a.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            case 2:
                w6.a.pfF814omYoT4N3iV9L86O9c(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
            // Reached for kind 3 and for any value outside 0 to 2, negative values included.
            default:
                w6.a.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(r4zUf3u9TDA8Y53jtkWJA31, xmOabgaZEjax9X3mqXh7F);
                return;
        }
    }
}
