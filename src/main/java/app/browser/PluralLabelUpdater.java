package app.browser;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.binding.ListScreenBinding;
import kotlin.Unit;
import com.dramevio.rich.filemanager.R;

import java.util.List;

/**
 * Receives flow values for the fragment: variant 0 shows the item count as a plural label,
 * any other variant hands the item list to the adapter.
 */
public final class PluralLabelUpdater implements FlowCollector {
    public final int variant;
    public final DocumentListFragment host;

    public PluralLabelUpdater(DocumentListFragment host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                long duration = ((Number) obj).longValue();
                ((ListScreenBinding) host.getBinding()).empty.setText(host.getResources().getQuantityString(R.plurals.item_count, (int) duration, Long.valueOf(duration)));
                break;
            default:
                host.getAdapter().submitList((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
