/*
 * ViewBinding over the list_ad_item layout. inflate builds the row without attaching it, bind
 * checks and wraps its root, and the adapter adds its ad view to getRoot.
 */
package allaTia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dramevio.rich.filemanager.R;

/** Binding of a list row that hosts an ad: the row is a bare FrameLayout the ad view is added to. */
public final class ListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false: the parent only supplies layout params, and adding the row is left to
     * the caller.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.list_ad_item, parent, false));
    }

    public static ListBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException.
        return new ListBinding((FrameLayout) view);
    }
}
