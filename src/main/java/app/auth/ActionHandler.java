/*
 * Holds one shared Api.ClientKey; the static block builds profile and email scopes but keeps
 * neither.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class ActionHandler {
    public static final Api.ClientKey instance = new Api.ClientKey();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
