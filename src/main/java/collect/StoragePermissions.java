/*
 * A single empty BoxFactory; the private constructor keeps EMPTY as the only instance.
 */
package collect;

import java.util.Collections;

/** The empty {@link BoxFactory}. */
public final class StoragePermissions extends BoxFactory {
    public static final StoragePermissions EMPTY = new StoragePermissions();

    private StoragePermissions() {
        super(Collections.emptyList());
    }
}
