/*
 * Click handler tied to a file-item dialog: kind 0 closes the owner, while any other kind finishes
 * the hosting activity instead of closing the dialog.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

public final class FinishActivityListener implements View.OnClickListener {
    public final int kind;
    public final FileItemBinder owner;

    public FinishActivityListener(FileItemBinder fileItemBinder, int kind) {
        this.kind = kind;
        owner = fileItemBinder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.close();
                break;
            default:
                // getActivity can return null when the owner is not attached, so finish is called
                // only on a non-null activity.
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
        }
    }
}
