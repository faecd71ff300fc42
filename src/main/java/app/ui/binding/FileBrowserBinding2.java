/*
 * Exposes the widgets of a file-detail layout as typed fields: name, size and date text, a file
 * preview, a thumbnail, a progress bar and a child list. Unlike the other bindings in this
 * package, its root is a LinearLayoutCompat, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.dramevio.rich.filemanager.custom.FileView;

public final class FileBrowserBinding2 implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat rootLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView sizeText;

  public final FileView fileView;

  public final AppCompatImageView thumbnail;

  /**
   * Uses the same nested binding type that CardListBinding uses for bottomSheet, so both classes
   * reach that panel through the same fields.
   */
  public final DetailPanelBinding toolbarPanel;

  public final ConstraintLayout detailsLayout;

  public final ProgressBar progressBar;

  public final RecyclerView childList;

  public final AppCompatTextView dateText;

  public FileBrowserBinding2(LinearLayoutCompat rootLayout,
      AppCompatTextView nameText, AppCompatTextView sizeText,
      FileView fileView, AppCompatImageView thumbnail,
      DetailPanelBinding toolbarPanel, ConstraintLayout detailsLayout,
      ProgressBar progressBar, RecyclerView childList,
      AppCompatTextView dateText) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.fileView = fileView;
    this.thumbnail = thumbnail;
    this.toolbarPanel = toolbarPanel;
    this.detailsLayout = detailsLayout;
    this.progressBar = progressBar;
    this.childList = childList;
    this.dateText = dateText;
  }

  /**
   * Callers that cast this root must expect a LinearLayoutCompat, not a ConstraintLayout.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
