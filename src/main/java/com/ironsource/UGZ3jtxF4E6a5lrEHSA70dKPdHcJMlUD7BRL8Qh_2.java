/*
 * Callback for com.ironsource.sdk.controller.l.a that passes its wn target and the incoming
 * controller event to one of two static wn methods, chosen by whether kind is 0.
 */
package com.ironsource;

public final class UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2 implements com.ironsource.sdk.controller.l.a {
    // Chooses which call a() makes.
    public final int Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
    public final wn uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;

    public UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2(wn target, int kind) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ = kind;
        uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a controllerEvent) {
        switch (Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
            case 0:
                wn.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E, controllerEvent);
                return;
            // Every nonzero kind, negative included, ends here.
            default:
                wn.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E, controllerEvent);
                return;
        }
    }
}
