package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemsList;

    public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
