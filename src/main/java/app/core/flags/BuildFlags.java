/*
 * Holds one int flag that is zero below API level 31.
 */
package app.core.flags;

import android.os.Build;

public abstract class BuildFlags {
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
