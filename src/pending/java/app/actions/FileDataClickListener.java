/*
 * Routes clicks on a file entry by action code. Code 0 toggles the entry's action view through the
 * required binding. Other codes run the owner's selection callback and then close the owner.
 */
package app.actions;

import android.view.View;

import app.ui.binding.FileEntryBinding;

public final class FileDataClickListener implements View.OnClickListener {
    public final int action;
    public final FileDataFragment owner;

    public FileDataClickListener(FileDataFragment owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FileDataFragment owner = this.owner;
        switch (action) {
            // Toggling leaves the fragment open; only the other branch calls onActionDone.
            case 0:
                {
                    ((FileEntryBinding) owner.requireBinding()).actionView.toggle();
                    return;
                }
            default:
                {
                    owner.selection.invoke();
                    owner.onActionDone();
                    return;
                }
        }
    }
}
