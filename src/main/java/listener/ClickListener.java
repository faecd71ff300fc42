/*
 * Handles the two clicks of the no-permission page: kind 0 leaves for home, and any other kind
 * runs the page's permission request.
 */
package listener;

import android.view.View;

import com.dramevio.rich.filemanager.open.permission.NoPermissionPage;

import settings.FilterSettings;

/** Clicks of NoPermissionPage; kind 0 is the back arrow, kind 1 the grant button (asks for the access). */
public final class ClickListener implements View.OnClickListener {
    public final NoPermissionPage page;
    public final int kind;

    public ClickListener(NoPermissionPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                page.finishToHome();
                return;
            default:
                // The request is read at click time, so one set after this listener was made is
                // used; with none set, the click does nothing.
                FilterSettings request = page.permissionDialog;
                if (request != null) {
                    request.request();
                }
        }
    }
}
