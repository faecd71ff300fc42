/*
 * Holds one Application reference, set once at construction, for other code to read.
 */
package app.view;

import android.app.Application;

public final class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
