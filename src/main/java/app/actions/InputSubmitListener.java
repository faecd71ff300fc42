/*
 * Confirms a path typed into a dialog: kind 0 just closes, while any other kind reads the input
 * field and, if it holds text, opens a confirmation page before closing.
 */
package app.actions;

import android.text.Editable;
import android.view.View;

import com.dramevio.rich.filemanager.R;

import app.storage.ToastHelper;
import app.ui.binding.SwitchInputRowBinding;
import app.installer.ConfirmActionListener;
import kotlin.text.StringsKt;

public final class InputSubmitListener implements View.OnClickListener {
    public final int kind;
    public final StoragePathFragment owner;

    public InputSubmitListener(StoragePathFragment fragment, int kind) {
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
                Editable str = ((SwitchInputRowBinding) owner.getBinding()).inputField.getText();
                // Null or whitespace-only input, for example "   ", shows a toast and leaves the
                // dialog open so the user can retry.
                if (str==null || StringsKt.isBlank(str)) {
                    ToastHelper.INSTANCE.showResource(R.string.qz);
                } else {
                    // The page title is the owner's string resource, a space, then the typed text,
                    // and the listener is built with that same text.
                    owner.openPage(0, owner.getString(R.string.mx) + " " + str, null, new ConfirmActionListener(owner ,str,null,5));
                    owner.close();
                }
                break;
        }
    }
}
