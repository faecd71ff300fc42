/*
 * Groups the home screen's pager container, bottom navigation and ViewPager2 under a constraint
 * root. The constructor stores them unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home pager layout binding.
 */
public final class HomePagerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final RelativeLayout pagerContainer;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    public HomePagerBinding(
            ConstraintLayout rootLayout,
            RelativeLayout pagerContainer,
            BottomNavigationView bottomNavigation,
            ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.pagerContainer = pagerContainer;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootLayout, not pagerContainer. The constraint root is the view to attach.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
