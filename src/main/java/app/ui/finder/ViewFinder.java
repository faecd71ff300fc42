package app.ui.finder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdUnitSettings;

import com.dramevio.rich.filemanager.R;

import app.support.StringDecoder;

/**
 * Finds views by id once the ad unit settings are set.
 * Singleton instance accessed through ViewFinderHolder.
 */
public final class ViewFinder {

    public static final ViewFinder instance = ViewFinderHolder.instance;

    /**
     * Ad unit settings; views are only looked up while this is set.
     */
    public AdUnitSettings helper;

    /**
     * Finds a Button in the root view.
     *
     * @param rootView The root view containing the button.
     * @return The found Button or null if no settings are set.
     */
    public final Button findButton(View rootView) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (helper != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return rootView.findViewById(R.id.b9);
        }
        return null;
    }

    /**
     * Finds a TextView in the root view.
     *
     * @param view The root view containing the text view.
     * @return The found TextView or null if no settings are set.
     */
    public final TextView findTitleView(View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (helper != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return view.findViewById(R.id.bd);
        }
        return null;
    }

    /**
     * Finds a FrameLayout container in the root view.
     *
     * @param rootView The root view containing the container.
     * @return The found FrameLayout or null if no settings are set.
     */
    public final FrameLayout findContainer(View rootView) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (helper != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return rootView.findViewById(R.id.bc);
        }
        return null;
    }

    /**
     * Finds another FrameLayout in the root view.
     *
     * @param rootView The root view containing the layout.
     * @return The found FrameLayout or null if no settings are set.
     */
    public final FrameLayout findFooter(View rootView) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (helper != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return rootView.findViewById(R.id.b_);
        }
        return null;
    }
}
