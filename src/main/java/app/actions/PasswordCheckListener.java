/*
 * Submits text from an input dialog that must be at least six characters long: kind 0 validates
 * and forwards it, while any other kind only closes the dialog.
 */
package app.actions;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.dramevio.rich.filemanager.R;

import callbacks.Page;
import androidx.fragment.app.FragmentManager;
import app.storage.ToastHelper;
import app.support.StringDecoder;
import app.ui.binding.TextInputRowBinding;

public final class PasswordCheckListener implements View.OnClickListener {
    public final int kind;
    public final TextInputFragment owner;
    public PasswordCheckListener(TextInputFragment fragment, int kind) {
        this.kind = kind;
        owner =fragment;
    }
    @Override
    public final void onClick(View view) {
        TextInputFragment textInputFragment =owner;
        switch (kind) {
            case 0:
                Editable editable1 = ((TextInputRowBinding) textInputFragment.getBinding()).inputField.getText();
                // A null field counts as length 0, so both empty and short input, for example five
                // characters, show a toast and keep the dialog open.
                if ((editable1 != null ? editable1.length() : 0) < 6) {
                    ToastHelper.INSTANCE.showResource(R.string.r4);
                    break;
                } else {
                    // The owner's Page callback receives the text together with the parent
                    // fragment manager and the context, and the dialog closes only after it
                    // returns.
                    Page page = textInputFragment.getState();
                    Editable editable2 = ((TextInputRowBinding) textInputFragment.getBinding()).inputField.getText();
                    String text = editable2 != null ? editable2.toString() : null;
                    FragmentManager executionContext = textInputFragment.getParentFragmentManager();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Context context = textInputFragment.getContext();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    page.invoke(text, executionContext, context);
                    textInputFragment.close();
                    break;
                }
            // Only kinds other than 0 reach this branch, because both paths of case 0 end in
            // break.
            default:
                textInputFragment.close();
                break;
        }
    }
}
