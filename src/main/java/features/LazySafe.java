/*
 * Plain static fields with no locking, shared by every reader; instance itself carries no state.
 */
package features;

import java.util.HashSet;

/** The restricted-parameter feature's state: loaded [flag] and the restricted names [set]. */
public final class LazySafe {
    public static final LazySafe instance = new LazySafe();
    public static boolean flag;
    public static HashSet<String> set = new HashSet<>();

    private LazySafe() {
    }
}
