/*
 * Groups the main screen's views: a constraint layout root, bottom navigation, an image, a card, a
 * recycler view and two nested bindings. It only stores what the constructor receives, and the
 * nested bindings are kept whole so their own fields reach the views inside them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramevio.rich.filemanager.custom.CardView;

import androidx.viewbinding.ViewBinding;

public final class MainContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final AppCompatImageView image;
    public final DetailPanelBinding detail;
    public final FooterBinding sheet;
    public final CardView card;
    public final RecyclerView recycler;

    /**
     * No argument is checked, so a null passed here only surfaces later when that field is used.
     */
    public MainContentBinding(ConstraintLayout root, BottomNavigationView bottomNav, AppCompatImageView image, DetailPanelBinding detail, FooterBinding sheet, CardView card, RecyclerView recycler) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.image = image;
        this.detail = detail;
        this.sheet = sheet;
        this.card = card;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
