/*
 * Pair of two objects, passed unchanged to the superclass constructor.
 */
package parcel;

import common.FileBrowserFragment;

public final class ParcelPair extends FileBrowserFragment {
    public ParcelPair(Object first, Object second) {
        super(first, second);
    }
}
