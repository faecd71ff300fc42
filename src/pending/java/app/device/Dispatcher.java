/*
 * Declares a contract for starting and releasing, attaching a Looper along with a file browser
 * fragment, building a request, and looking up an item's index or holder for a context host.
 */
package app.device;

import app.binding.DetailPanelBinding;

import app.browser.FileBrowserFragment;

import app.sizing.ActionOwner;

import android.os.Looper;

import ClassKeys.ContextHost;

import app.profile.ProfileSharer;

public interface Dispatcher {
    /**
     * A shared token, built once when the interface initializes.
     */
    public static final ProfileSharer defaultToken = new ProfileSharer(1);

    void start();

    void attachLooper(Looper looper, FileBrowserFragment fileBrowserFragment);

    DetailPanelBinding createRequest(ActionOwner actionOwner, ContextHost contextHost);

    int indexOfItem(ContextHost contextHost);

    Holder resolveItem(ActionOwner actionOwner, ContextHost contextHost);

    void release();
}
