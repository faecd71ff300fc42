/*
 * Takes a 1-based number typed into a dialog and reports it as a 0-based index: kind 0 closes,
 * while any other kind validates the input first.
 */
package app.actions;

import android.text.Editable;
import android.view.View;

import com.dramevio.rich.filemanager.R;

import app.storage.ToastHelper;
import app.ui.binding.EditRowBinding;
import kotlin.text.StringsKt;

public final class NumberInputListener implements View.OnClickListener {
    public final int kind;
    public final HintEditFragment owner;

    public NumberInputListener(HintEditFragment fragment, int kind) {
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
                Editable str = ((EditRowBinding) owner.getBinding()).inputField.getText();
                // Blank or missing input does nothing, so the dialog stays open.
                if (str!=null && !StringsKt.isBlank(str)) {
                    int i = Integer.parseInt(String.valueOf(((EditRowBinding) owner.getBinding()).inputField.getText()));
                    // Valid values run from 1 to getMode() inclusive: with a mode of 5, typing 3
                    // invokes the holder with 2, while 0 or 6 shows a toast and the dialog stays
                    // open.
                    if (1 <= i && i <= owner.getMode()) {
                        owner.getHolder().invoke(i-1);
                        owner.close();
                    } else {
                        ToastHelper.INSTANCE.showResource(R.string.qx);
                    }
                }
                break;
        }
    }
}
