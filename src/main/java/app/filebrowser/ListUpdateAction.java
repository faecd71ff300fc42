/*
 * Collects values from the fragment's flows and applies each one to the UI, with kind choosing
 * how: 0 refills the list adapter and then loads folders, 1 passes a list to the file view, 2
 * shows or hides the details layout, and any other kind toggles the progress bar. Each emit
 * returns Unit, except kind 0 when loadFolders suspends.
 */
package app.filebrowser;

import app.filemanager.ui.PageAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevio.rich.filemanager.custom.FileView;

import app.ui.binding.FileBrowserBinding2;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import java.util.ArrayList;
import java.util.List;

public final class ListUpdateAction implements kotlinx.coroutines.flow.FlowCollector {
   // Selects which fragment flow this collector handles
   public final int kind;
   public final FileBrowserFragment fragment;

   public ListUpdateAction(final FileBrowserFragment fragment, final int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0:
         List list = (List)value;
         FileBrowserFragment fragment = this.fragment;
         PageAdapter adapter = fragment.getListAdapter();
         // The adapter's items must be an ArrayList; they are cleared and refilled in place, so
         // the adapter keeps the same list object.
         ArrayList items = (ArrayList)adapter.getItems();
         if (list != null) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
         }

         // This runs even for a null value, with an empty list in that case; a copy is passed, so
         // later changes to the adapter items don't reach it.
         Object result = fragment.loadFolders(list == null ? new ArrayList() : new ArrayList(list), continuation);
         // Returning the suspension marker makes the caller wait until loadFolders finishes.
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return UnitValue.INSTANCE;
      case 1:
         list = (List)value;
         ((FileBrowserBinding2)this.fragment.getBinding()).fileView.showFiles(list, null, null, null);
         return UnitValue.INSTANCE;
      case 2:
         boolean visible = (Boolean)value;
         ConstraintLayout contentLayout = ((FileBrowserBinding2)this.fragment.getBinding()).detailsLayout;
         byte visibility;
         if (visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout takes no space.
            visibility = 0;
         } else {
            visibility = 8;
         }

         contentLayout.setVisibility(visibility);
         return UnitValue.INSTANCE;
      default:
         visible = (Boolean)value;
         if (visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         ((FileBrowserBinding2)this.fragment.getBinding()).progressBar.setVisibility(visibility);
         return UnitValue.INSTANCE;
      }
   }
}
