// Stand-in for Firebase core (firebase-common), which is not served here. Contacts nothing.
package com.google.firebase;

import android.content.Context;

/** The default app: only holds the application context it was initialised with. */
public final class FirebaseApp {
    private static volatile FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) { this.applicationContext = applicationContext; }

    /**
     * Unlike the SDK, which returns null when no default options are found in resources, this
     * always builds the app and reads no options.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            synchronized (FirebaseApp.class) {
                if (defaultApp == null) {
                    Context app = context.getApplicationContext();
                    defaultApp = new FirebaseApp(app != null ? app : context);
                }
            }
        }
        return defaultApp;
    }

    /**
     * The default app; made on first use from the running application (the real SDK makes it at
     * process start from its init provider).
     */
    public static FirebaseApp getInstance() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            Context context = currentApplication();
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            app = initializeApp(context);
        }
        return app;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() { return applicationContext; }
}
