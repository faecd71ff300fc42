package app.auth;

import com.google.android.gms.common.api.Scope;

public abstract class ActionHandler {
    public static final AuthKey instance = new AuthKey(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
