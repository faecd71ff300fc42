/*
 * Handles option clicks in a dialog: it sends a fixed code to the owner's view cache callback and
 * then closes the dialog. Variant 0 sends 3, variant 1 sends 2, and any other variant sends 1.
 * Each code goes with the parent fragment manager.
 */
package app.actions;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import app.support.StringDecoder;

public final class SortClickListener implements View.OnClickListener {
    public final int variant;
    public final ChoiceStore owner;

    public SortClickListener(ChoiceStore owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The callback is read from the owner on every click, so whatever callback the
                // owner holds at that moment is the one invoked.
                Function2 viewCache = this.owner.getViewCache();
                FragmentManager executionContext = this.owner.getParentFragmentManager();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                viewCache.invoke(executionContext, 3);
                // The parent fragment manager is obtained and the callback is invoked before
                // dismiss, so both happen while the dialog is still showing.
                this.owner.dismiss();
                return;
            case 1:
                Function2 viewCache2 = this.owner.getViewCache();
                FragmentManager executionContext2 = this.owner.getParentFragmentManager();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                viewCache2.invoke(executionContext2, 2);
                this.owner.dismiss();
                return;
            default:
                Function2 viewCache3 = this.owner.getViewCache();
                FragmentManager executionContext3 = this.owner.getParentFragmentManager();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Every value other than 0 or 1 falls through to this branch and sends code 1.
                viewCache3.invoke(executionContext3, 1);
                this.owner.dismiss();
                return;
        }
    }
}
