/*
 * One shared object whose manager is AdManager.instance. INSTANCE and instance name the same
 * object, and the private constructor allows no other.
 */
package ads;

/** The ad manager as the junk-clean and cache pages' coroutines name it before their preload step. */
public final class FileOpsHelper {
    public static final FileOpsHelper INSTANCE = new FileOpsHelper();
    public static final FileOpsHelper instance = INSTANCE;

    /** The manager the preload goes through. */
    public final AdManager manager = AdManager.instance;

    private FileOpsHelper() {
    }
}
