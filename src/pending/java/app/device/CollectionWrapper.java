/*
 * Stores either an Android accessibility CollectionInfo or a plain placeholder Object in a single
 * field.
 */
package app.device;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;

import app.clean.intent.RecognitionBase;

import app.network.ActionHandler;

import app.support.SupportHandle;

public final class CollectionWrapper {
    public final Object lock;

    /**
     * The arguments become row count, column count and selection mode, and hierarchical is always
     * passed as false.
     */
    public static CollectionWrapper obtain(int i, int i2, int i3) {
        return new CollectionWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    public CollectionWrapper(AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.lock = collectionInfo;
    }

    public CollectionWrapper() {
        // The no-argument form stores a new Object instead of any collection info.
        this.lock = new Object();
    }

    public static SupportHandle wrapAll(RecognitionBase recognitionBase) {
        new ActionHandler(16);
        new HashMap<>();
        throw null;
    }
}
