/*
 * Collects values from three different flows of an OCR page, with the kind number picking how each
 * emitted value is read. Kind 0 takes a Uri, shows that image in the photo view and starts
 * background work on it. Kind 1 takes a string and sets the subtitle. Any other kind takes a
 * Boolean and toggles the progress indicator. Each branch updates views directly and returns Unit
 * without suspending, so the collector must run on the main thread.
 */
package app.ocr.ui;

import app.ui.binding.OcrPageBinding;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.ocr.OcrPage;

import core.UnitValue;
import StringUtils.TextChecks;

import error.CoroutineLauncher;
import error.DispatcherProvider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;

import kotlinx.coroutines.flow.FlowCollector;
public final class OcrPageUpdater implements FlowCollector {

    public final int kind;

    public final OcrPage ocrPage;

    public OcrPageUpdater(OcrPage ocrPage, int kind) {
        this.kind = kind;
        this.ocrPage = ocrPage;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        final kotlin.Unit unit = UnitValue.INSTANCE;
        final OcrPage ocrPage = this.ocrPage;
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri is ignored, leaving the current photo and starting no work.
                if (uri != null) {
                    int i = OcrPage.initialSheetState;
                    Glide.with(((OcrPageBinding) ocrPage.getBinding()).photo).load(uri).into(((OcrPageBinding) ocrPage.getBinding()).photo);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ocrPage);
                    CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    // The job runs on the io dispatcher inside the page's lifecycle scope, so it
                    // is cancelled when the page is destroyed.
                    CoroutineLauncher.launch(scope,
                            DispatcherProvider.io, null, new FileActionContinuation(ocrPage, uri, null, 18), 2);
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                ((OcrPageBinding) ocrPage.getBinding()).subtitle.setText(str2 == null || TextChecks.isBlank(str2) ? ocrPage.getString(R.string.m8) : str2);
                return unit;
            default:
                ((OcrPageBinding) ocrPage.getBinding()).progress.setVisibility((Boolean) obj ? View.GONE : View.VISIBLE);
                return unit;
        }
    }
}
