/*
 * Handles clicks on an OCR page, choosing what to do from a fixed kind number given at
 * construction. Kind 0 closes the page. Any other kind copies the view model's selected text to
 * the clipboard and reports the outcome with a toast.
 */
package app.ocr.ui;

import app.storage.ToastHelper;

import android.view.View;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.ocr.OcrPage;

import StringUtils.TextChecks;

import app.util.AppUtils;

public final class OcrPageClickListener implements View.OnClickListener {

    /**
     * Only 0 is treated specially; every other value takes the copy branch.
     */
    public final int kind;

    public final OcrPage ocrPage;

    public OcrPageClickListener(OcrPage ocrPage, int kind) {
        this.kind = kind;
        this.ocrPage = ocrPage;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = OcrPage.initialSheetState;
                ocrPage.finish();
                return;
            default:
                int i2 = OcrPage.initialSheetState;
                String value = (String) ocrPage.getViewModel().selectedState.getValue();
                // A null or blank selection skips the clipboard and shows the same toast resource
                // as a failed copy, so users see one message for both cases.
                if (value != null && !TextChecks.isBlank(value)) {
                    if (AppUtils.copyToClipboard(value)) {
                        ToastHelper.INSTANCE.showResource(R.string.qv);
                    } else {
                        ToastHelper.INSTANCE.showResource(R.string.qu);
                    }
                } else {
                    ToastHelper.INSTANCE.showResource(R.string.qu);
                }
                return;
        }
    }
}
