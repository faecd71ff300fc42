/*
 * Runnable that passes its ps target to a static method on bt when kind is 0, or on bt.b for any
 * other kind.
 */
package com.ironsource;

public final class RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final ps r4zUf3u9TDA8Y53jtkWJA31;

    public RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql_2(ps target, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                bt.fP1SCRtQHroQm3EhG1WUFsC68(r4zUf3u9TDA8Y53jtkWJA31);
                return;
            // Any nonzero kind routes the same ps target to bt.b instead.
            default:
                bt.b.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31);
                return;
        }
    }
}
