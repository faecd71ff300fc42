/*
 * Keeps up to eleven views in public, untyped, mutable fields that callers assign after
 * construction. Only the root is read back, through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

// Untyped holder; the root slot must hold a ConstraintLayout.
public final class PendingViewsBinding implements ViewBinding {
    public Object rootView;
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object fifthView;
    public Object sixthView;
    public Object seventhView;
    public Object eighthView;
    public Object ninthView;
    public Object tenthView;

    @Override
    @NonNull
    public View getRoot() {
        // Throws ClassCastException if rootView holds anything other than a ConstraintLayout.
        return (ConstraintLayout) rootView;
    }

}
