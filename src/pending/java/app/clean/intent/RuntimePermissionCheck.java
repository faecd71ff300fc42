package app.clean.intent;

import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import appcontextholder.ResourceAccess;
import com.dramevio.rich.filemanager.RichApp;
import drawables.ColorLoader;
import app.support.StringDecoder;

/**
 * Checks a runtime permission that is only required from Android 13 on;
 * older versions always pass.
 */
public abstract class RuntimePermissionCheck {

    public static boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextWrapper appContext = RichApp.appContext;
            if (ColorLoader.checkPermission(ResourceAccess.getPermissionName(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
        return true;
    }
}
