/*
 * Click handler for a two-button dialog: kind 0 passes true to the owner's callback, any other
 * kind passes false, and both paths then close the owner dialog.
 */
package app.actions;

import android.view.View;

public final class BooleanCallbackListener  implements View.OnClickListener {
    public final int kind;
    public final BooleanDialog owner;

    public BooleanCallbackListener(BooleanDialog dualActionDelegate, int kind) {
        this.kind = kind;
        owner = dualActionDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.getViewCache().invoke(true);
                owner.close();
                break;
            default:
                owner.getViewCache().invoke(false);
                owner.close();
                break;
        }
    }
}
