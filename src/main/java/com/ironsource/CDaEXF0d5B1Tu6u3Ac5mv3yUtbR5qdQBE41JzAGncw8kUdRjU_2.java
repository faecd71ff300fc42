/*
 * Callback for com.ironsource.sdk.controller.l.a that holds a wn target and an untyped argument.
 * When a(controllerEvent) fires, it passes the target, the argument and the event to one of two
 * static wn methods. The int kind picks the method and also the type the argument is cast to:
 * Activity for 0, zh for any other value.
 */
package com.ironsource;

import android.app.Activity;

import org.json.JSONException;

public final class CDaEXF0d5B1Tu6u3Ac5mv3yUtbR5qdQBE41JzAGncw8kUdRjU_2 implements com.ironsource.sdk.controller.l.a {
    // Chooses which call a() makes.
    public final int Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
    public final wn uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;
    public final Object fP1SCRtQHroQm3EhG1WUFsC68;

    /**
     * The argument is stored as Object with no type check, so a kind paired with the wrong
     * argument type is only caught when a() runs.
     */
    public CDaEXF0d5B1Tu6u3Ac5mv3yUtbR5qdQBE41JzAGncw8kUdRjU_2(wn target, Object argument, int kind) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ = kind;
        uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = target;
        fP1SCRtQHroQm3EhG1WUFsC68 = argument;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a controllerEvent) throws JSONException {
        switch (Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
            case 0:
                {
                    // A null argument passes this cast unchanged, and any non-Activity object
                    // throws ClassCastException here rather than at construction.
                    Activity activity = (Activity) this.fP1SCRtQHroQm3EhG1WUFsC68;
                    wn.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E, activity, controllerEvent);
                    return;
                }
            // Every kind other than 0 expects a zh, so a negative or unknown kind also takes this
            // path.
            default:
                {
                    zh zhValue = (zh) this.fP1SCRtQHroQm3EhG1WUFsC68;
                    wn.fP1SCRtQHroQm3EhG1WUFsC68(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E, zhValue, controllerEvent);
                    return;
                }
        }
    }
}
