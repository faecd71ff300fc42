/*
 * Button handler for a summary dialog: kind 0 only closes the owner, while any other kind first
 * runs the owner's selection-buffer callback and then closes it.
 */
package app.actions;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectionSummaryFragment owner;

    public DialogClickListener(SelectionSummaryFragment fragment, int kind) {
        this.kind = kind;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.close();
                break;
            default:
                owner.getSelectionBuffer().invoke();
                owner.close();
                break;
        }
    }
}
