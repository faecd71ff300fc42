package widgets;

import android.widget.ProgressBar;

import com.rajat.pdfviewer.databinding.PdfViewPageLoadingLayoutBinding;

/** The loading layout of a pdf page row: its progress bar, hidden once the page's bitmap is shown. */
public final class ActionHandler {
    public final PdfViewPageLoadingLayoutBinding binding;
    public final ProgressBar progressBar;

    public ActionHandler(PdfViewPageLoadingLayoutBinding binding) {
        this.binding = binding;
        this.progressBar = binding.pdfViewPageLoadingProgress;
    }
}
