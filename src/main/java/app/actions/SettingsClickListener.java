/*
 * Handles the buttons of a dialog about selected files. The confirming action saves checkbox A
 * under a shared key and passes checkbox B with the file list to the refresh callback. It then
 * closes the owner.
 */
package app.actions;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SelectedFilesFragment owner;

    public SettingsClickListener(SelectedFilesFragment owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SelectedFilesFragment owner = this.owner;
        // 0 only closes; any other action stores the checkbox state and confirms first
        switch (action) {
            case 0:
                {
                    owner.onActionDone();
                    return;
                }
            default:
                {
                    boolean remember = owner.getBinding().checkA.isChecked();
                    // The checkbox is stored as an int: checked gives 1 and unchecked gives 0.
                    owner.checkedValue.setValue(remember ? 1 : 0, SelectedFilesFragment.checkedKey);
                    owner.getRefreshSignal().invoke(owner.getBinding().checkB.isChecked(), owner.getFiles());
                    owner.onActionDone();
                    return;
                }
        }
    }
}
