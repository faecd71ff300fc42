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
                FileView.showFiles(((FileEntryBinding) this.host.getBinding()).fileView, data, null, null, 14);
                if (!((FileEntryBinding) this.host.getBinding()).fileView.adapter.empty) {
                    FileView fileView = ((FileEntryBinding) this.host.getBinding()).fileView;
                    fileView.selectionMode = true;
                    fileView.adapter.resetItems(null);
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
