package app.actions;

import android.view.View;

public final class BooleanCallbackListener  implements View.OnClickListener {
    public final int kind;
    public final DualActionDelegate owner;

    public BooleanCallbackListener(DualActionDelegate dualActionDelegate, int kind) {
        this.kind = kind;
        owner = dualActionDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.viewCache.invoke(true);
                owner.close();
                break;
            default:
                owner.viewCache.invoke(false);
                owner.close();
                break;
        }
    }
}
