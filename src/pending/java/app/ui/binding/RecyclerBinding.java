package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The smallest binding here holds just the root and one list, both fixed at construction.
 */
public final class RecyclerBinding implements app.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView fileList;

  public RecyclerBinding(ConstraintLayout rootLayout,
      RecyclerView fileList) {
    this.rootLayout = rootLayout;
    this.fileList = fileList;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
