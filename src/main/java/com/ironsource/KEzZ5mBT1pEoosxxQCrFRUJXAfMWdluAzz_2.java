/*
 * Runnable that passes its kw target to one of two static kw methods, chosen by whether kind is 0.
 */
package com.ironsource;

public final class KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2 implements Runnable {
    // Chooses which call run() makes.
    public final int yWvV13TXvkybPlIJ7t;
    public final kw r4zUf3u9TDA8Y53jtkWJA31;

    public KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2(kw target, int kind) {
        yWvV13TXvkybPlIJ7t = kind;
        r4zUf3u9TDA8Y53jtkWJA31 = target;
    }

    @Override
    public final void run() {
        switch (yWvV13TXvkybPlIJ7t) {
            case 0:
                kw.fP1SCRtQHroQm3EhG1WUFsC68(r4zUf3u9TDA8Y53jtkWJA31);
                return;
            // Every nonzero kind, negative included, calls this second method.
            default:
                kw.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(r4zUf3u9TDA8Y53jtkWJA31);
                return;
        }
    }
}
