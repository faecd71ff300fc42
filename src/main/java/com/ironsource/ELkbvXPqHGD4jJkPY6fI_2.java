/*
 * Runnable that passes its cw target to one of two static cw methods, chosen by whether kind is 0.
 */
package com.ironsource;

public final class ELkbvXPqHGD4jJkPY6fI_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final cw r4zUf3u9TDA8Y53jtkWJA31;

    public ELkbvXPqHGD4jJkPY6fI_2(cw target, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                cw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r4zUf3u9TDA8Y53jtkWJA31);
                return;
            // Every nonzero kind, negative included, calls this second method.
            default:
                cw.fP1SCRtQHroQm3EhG1WUFsC68(r4zUf3u9TDA8Y53jtkWJA31);
                return;
        }
    }
}
