/*
 * Binds the empty and loading panel: bind looks up the animation and then the text. The root and
 * the animation are also offered under second names, and each pair of names always points to the
 * same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

/** Binding of the empty/loading panel included in several pages (id ko): an animation and a text. */
public final class FooterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LifecycleLottieView lottieView;
    public final AppCompatTextView textView;
    /** The root and the animation again, under the names CategoryPageUpdate reads. */
    public final ConstraintLayout fileView;
    public final LifecycleLottieView leftIcon;

    /**
     * The alias fields are filled from the same two arguments rather than passed separately, so
     * they cannot diverge.
     */
    public FooterBinding(ConstraintLayout root, LifecycleLottieView lottieView, AppCompatTextView textView) {
        this.root = root;
        this.lottieView = lottieView;
        this.textView = textView;
        this.fileView = root;
        this.leftIcon = lottieView;
    }

    public static FooterBinding bind(View rootView) {
        // The animation is looked up first, so when both views are missing the error names the
        // animation.
        int id = R.id.l7;
        LifecycleLottieView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView != null) {
            id = R.id.empty_text;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException
                // after both lookups have passed.
                return new FooterBinding((ConstraintLayout) rootView, lottieView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
