/*
 * Declares a zero constant; class loading reads CacheRecord.ZERO, which initializes CacheRecord.
 */
package app.filemanager.actions;

import app.cache.CacheRecord;

public abstract class AdOverlayController {

    public static final int ZERO = 0;

    static {
        Integer num = CacheRecord.ZERO;
    }

}
