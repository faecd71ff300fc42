package app.filebrowser;

import app.filemanager.ui.PageAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevio.rich.filemanager.custom.FileView;

import app.ui.binding.FileBrowserBinding;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import java.util.ArrayList;
import java.util.List;

public final class ListUpdateAction implements flow.FlowCollector {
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
         PageAdapter adapter = fragment.listAdapter;
         ArrayList items = (ArrayList)adapter.items;
         if (list != null) {
            items.clear();
            ListUtils.ListUtils.addAll(items, list);
            adapter.observable.notifyChanged();
         }

         Object result = FileBrowserFragment.loadFolders(fragment, ListUtils.ListUtils.copyOf(list), continuation);
         if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return UnitValue.INSTANCE;
      case 1:
         list = (List)value;
         FileView.showFilesWithDefaults(((FileBrowserBinding)this.fragment.getBinding()).fileView, list, null, null, 14);
         return UnitValue.INSTANCE;
      case 2:
         boolean visible = (Boolean)value;
         ConstraintLayout contentLayout = (ConstraintLayout)((FileBrowserBinding)this.fragment.getBinding()).contentHolder.contentLayout;
         byte visibility;
         if (visible) {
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

         ((FileBrowserBinding)this.fragment.getBinding()).progressBar.setVisibility(visibility);
         return UnitValue.INSTANCE;
      }
   }
}
