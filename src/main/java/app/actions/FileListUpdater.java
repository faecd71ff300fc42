/*
 * Collects lists emitted by a flow and applies each one to the host fragment's bound views, with
 * the variant chosen at construction deciding which view changes. Variant 0 shows the list as
 * files in the file view, and any other variant enables or disables the action button from a
 * selection list. Every emission returns the unit value, which lets collection go on to the next
 * value.
 */
package app.actions;

import com.dramevio.rich.filemanager.custom.FileView;

import app.ui.binding.FileEntryBinding;
import kotlin.coroutines.Continuation;
import dispatch.DispatcherHolder;
import kotlinx.coroutines.flow.FlowCollector;
import core.UnitValue;
import java.util.Collection;
import java.util.List;

public final class FileListUpdater implements FlowCollector {
    public final int variant;
    public final FileDataFragment host;

    public FileListUpdater(FileDataFragment host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                List data = (List) value;
                DispatcherHolder liveData = FileDataFragment.cache;
                ((FileEntryBinding) this.host.getBinding()).fileView.showFiles(data, null, null, null);
                // The mode change and selection reset run only when the adapter has at least one
                // item after the update, so an empty list leaves the view's mode as it was.
                if (!((FileEntryBinding) this.host.getBinding()).fileView.getAdapter().getAllItems().isEmpty()) {
                    FileView fileView = ((FileEntryBinding) this.host.getBinding()).fileView;
                    fileView.setMode(true);
                    fileView.getAdapter().selectSingle(null);
                }
                return UnitValue.INSTANCE;
            default:
                Collection selectionState = (List) value;
                DispatcherHolder fileCache = FileDataFragment.cache;
                ((FileEntryBinding) this.host.getBinding()).actionButton
                        .setEnabled(!(selectionState == null || selectionState.isEmpty()));
                return UnitValue.INSTANCE;
        }
    }
}
