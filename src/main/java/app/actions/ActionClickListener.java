/*
 * Handles clicks for a dialog fragment, with the variant fixed at construction choosing the
 * action: variant 0 closes the dialog, and any other variant passes the selected entry's type code
 * to the owner's result handler.
 */
package app.actions;

import android.view.View;

import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage;

import app.file.extra.NoPermissionDialogExtra;
import file.ResultHandler;
import intent.IntentCodes;
import app.tasks.AppTaskHandler;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final WriteSettingsFragment owner;

    public ActionClickListener(WriteSettingsFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                WriteSettingsFragment owner = this.owner;
                AppTaskHandler appTaskHandler = owner.stateHolder;
                NoPermissionDialogExtra selectedState = owner.selectedState;
                // With no selection or a null type there is nothing to report, and the click does
                // nothing.
                Number num = selectedState != null ? selectedState.type : null;

                if (num != null) {
                    int intValue = num.intValue();
                    // The handler is the state holder's delegate; if it is unset, the click is
                    // ignored.
                    ResultHandler resultHandler = (ResultHandler) appTaskHandler.delegate;
                    if (resultHandler != null) {
                        int pageState = PermissionMiddlePage.state;
                        // The raw integer is first mapped through IntentCodes.fromCode, so the
                        // handler gets the mapped code rather than the number.
                        resultHandler.handleResult(IntentCodes.fromCode(intValue));
                    }
                }
                return;
        }
    }
}
