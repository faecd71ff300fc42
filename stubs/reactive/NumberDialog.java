// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package reactive;

import android.app.Application;

/** Storage of one FIAM proto file of the application. */
public class NumberDialog {
    public final Application application;
    public final String fileName;

    public NumberDialog(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }
}
