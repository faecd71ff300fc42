/*
 * Gives a PDF viewing screen typed access to its back and share buttons, the PdfRendererView that
 * draws the pages, a loading bar and a page counter, all under a ConstraintLayout root that
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rajat.pdfviewer.PdfRendererView;

public final class PdfViewerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backButton;

  public final AppCompatImageView shareButton;

  public final PdfRendererView pdfView;

  public final ProgressBar loadingBar;

  public final AppCompatTextView pageCounter;

  /**
   * Stores the six references as passed. The class itself does no loading or page tracking.
   */
  public PdfViewerBinding(ConstraintLayout rootLayout,
      AppCompatImageView backButton, AppCompatImageView shareButton,
      PdfRendererView pdfView, ProgressBar loadingBar,
      AppCompatTextView pageCounter) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.pdfView = pdfView;
    this.loadingBar = loadingBar;
    this.pageCounter = pageCounter;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
