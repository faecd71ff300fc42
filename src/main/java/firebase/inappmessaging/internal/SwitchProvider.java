/*
 * Picks what to supply by index. Index 0 wraps the insets holder in a RequestContext, builds
 * StoragePermissions through JunkScanBinding and starts it. Every other index returns the holder's
 * current value.
 */
package firebase.inappmessaging.internal;

import Ops.JunkScanBinding;

import app.insets.WindowInsetsHolder;

import markers.MarkerHolder;

import reactive.ImageSetTask;

import requests.RequestContext;

import streams.StoragePermissions;

public final class SwitchProvider implements javax.inject.Provider<Object> {
    public final int index;
    public final WindowInsetsHolder insets;

    public SwitchProvider(WindowInsetsHolder insets, int index) {
        this.index = index;
        this.insets = insets;
    }

    @Override
    public final Object get() {
        int i = this.index;
        WindowInsetsHolder insets = this.insets;
        switch (i) {
            case 0:
                RequestContext insetsHandler = new RequestContext(insets);
                int key = MarkerHolder.KEY;
                java.util.Objects.requireNonNull(3, "mode is null");
                StoragePermissions storagePermissions = new JunkScanBinding(1, insetsHandler).build();
                // start() runs before the return, and each get() with index 0 builds and starts a
                // fresh object.
                storagePermissions.start();
                return storagePermissions;
            default:
                // A null value passes through the cast; a value of any other type throws
                // ClassCastException.
                return (ImageSetTask) insets.value;
        }
    }

}
