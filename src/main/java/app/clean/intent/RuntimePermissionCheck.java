/*
 * Reports whether a runtime permission is granted. It asks the platform only on Android 13 (API
 * level 33) and later, and returns true on every earlier version without checking.
 */
package app.clean.intent;

import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import AppContextHolder.ResourceAccess;
import com.dramevio.rich.filemanager.RichApp;
import androidx.core.content.ContextCompat;
import app.support.StringDecoder;

/**
 * Checks a runtime permission that is only required from Android 13 on;
 * older versions always pass.
 */
public abstract class RuntimePermissionCheck {

    public static boolean isPermissionGranted() {
        // TIRAMISU is API level 33; on lower levels the platform is never queried and the method
        // falls through to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextWrapper appContext = RichApp.appContext;
            // The permission name comes from StringDecoder.decode and the context from
            // ResourceAccess.getContext. Only PERMISSION_GRANTED yields true; any other result
            // gives false.
            if (ContextCompat.checkSelfPermission(ResourceAccess.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
        return true;
    }
}
