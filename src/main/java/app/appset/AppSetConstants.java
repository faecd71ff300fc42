/*
 * Holds a static int, flags, which is set to zero when the class is initialized.
 */
package app.appset;

public abstract class AppSetConstants {
    public static final int flags;

    static {
        flags = 0;
        AppSetConstants.class.getClassLoader();
    }
}
