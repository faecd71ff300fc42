/*
 * Runnable that passes its a7 target to a static method on a7.a when kind is 0, or on a7.b for any
 * other kind.
 */
package com.ironsource;

public final class Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final a7 r4zUf3u9TDA8Y53jtkWJA31;

    public Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(a7 target, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                a7.a.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31);
                return;
            // Any kind other than 0, negative ones included, goes to a7.b.
            default:
                a7.b.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31);
                return;
        }
    }
}
