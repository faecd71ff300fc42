/*
 * Click handler for a selected-items dialog: kind 0 closes it, while any other kind hands the
 * owner's items list to its state callback and then closes.
 */
package app.actions;

import android.view.View;

public final class InvokeListener implements View.OnClickListener {
    public final int kind;
    public final SelectedItemsFragment owner;

    public InvokeListener(SelectedItemsFragment fragment, int kind) {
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
                owner.state.invoke(owner.items);
                owner.close();
                break;
        }
    }
}
