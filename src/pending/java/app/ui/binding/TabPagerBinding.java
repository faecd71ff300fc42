package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import footer.FooterBinding;
import ui.RootBinding;

/**
 * Screen with tabs above a ViewPager2, a logo, an arrow image and an included footer binding in
 * the sheet field.
 */
public final class TabPagerBinding implements RootBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView logo;
    public final AppCompatImageView arrow;
    public final FooterBinding sheet;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    /**
     * Tabs and pager are only held here; linking them is up to the caller.
     */
    public TabPagerBinding(ConstraintLayout root, AppCompatImageView logo, AppCompatImageView arrow, FooterBinding sheet, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.logo = logo;
        this.arrow = arrow;
        this.sheet = sheet;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
