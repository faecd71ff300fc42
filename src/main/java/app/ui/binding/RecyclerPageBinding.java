/*
 * Inflates a page layout with a status panel, a loading ProgressBar and a RecyclerView. The status
 * panel is wrapped in its own DetailPanelBinding before the other two are found. The constructor
 * exposes these views through its fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevio.rich.filemanager.R;

import app.support.StringDecoder;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

// Inflates {@link R.layout#bp R.layout.bp}.
public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DetailPanelBinding statusView;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    /** The loading indicator and the status view under the other names the page collectors read them by. */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar indicator;
    @NonNull
    public final DetailPanelBinding emptyLayout;

    /**
     * No argument is null-checked. The extra fields are plain copies of the parameters, so they
     * stay identical to loadingIndicator and statusView.
     */
    public RecyclerPageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull DetailPanelBinding statusView, @NonNull ProgressBar loadingIndicator,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.progressBar = loadingIndicator;
        this.indicator = loadingIndicator;
        this.emptyLayout = statusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent only supplies layout params. The view is never attached to it, and parent may be
        // null.
        View root = inflater.inflate(R.layout.bp, parent, false);
        // id always holds the ID most recently looked up, so on failure the exception names the
        // first view that was missing.
        int id = R.id.kk;
        View statusView = ViewBindings.findChildViewById(root, R.id.kk);
        if (statusView != null) {
            // The status panel is bound right away, before the progress bar and list are checked.
            // Anything DetailPanelBinding.bind throws escapes before the later lookups run.
            DetailPanelBinding statusBinding = DetailPanelBinding.bind(statusView);
            id = R.id.oy;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root,
                    R.id.oy);
            if (progress != null) {
                id = R.id.qa;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root,
                        R.id.qa);
                if (recycler != null) {
                    // Reached only when all three views exist. The root must also be a
                    // ConstraintLayout, or this cast throws ClassCastException.
                    return new RecyclerPageBinding((ConstraintLayout) root, statusBinding, progress, recycler);
                }
            }
        }
        // Reached when any lookup returned null. For example, if R.id.oy is absent, id was set to
        // it just before that lookup, so its resource name ends the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

}
