/*
 * Inflates or binds a screen with a logo, an arrow, a tab layout, a ViewPager2 and a nested search
 * bar binding. The one-argument inflate delegates with no parent, inflate calls bind, and bind
 * looks up each child in order, failing on the first one absent with an exception naming its
 * resource.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView logo;
    public final AppCompatImageView arrow;
    public final SearchBarBinding sheet;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public TabPagerBinding(ConstraintLayout root, AppCompatImageView logo, AppCompatImageView arrow, SearchBarBinding sheet, TabLayout tabs, ViewPager2 pager) {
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

    /**
     * With no parent, the root gets no layout params from a container and is never attached.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false keeps parent's layout params; attaching is done
        // explicitly, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.binding_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(View rootView) {
        // id is reassigned before each lookup so that missing always receives the id that just
        // failed.
        int id;
        id = R.id.tab_pager_logo;
        AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
            throw missing(rootView, id);
        }
        id = R.id.tab_pager_arrow;
        AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.ko;
        View sheetView = ViewBindings.findChildViewById(rootView, id);
        if (sheetView == null) {
            throw missing(rootView, id);
        }
        // Any exception from SearchBarBinding.bind propagates from here, before the tabs and pager
        // are looked up.
        SearchBarBinding sheet = SearchBarBinding.bind(sheetView);
        id = R.id.tab_pager_tabs;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
            throw missing(rootView, id);
        }
        id = R.id.tab_pager_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw missing(rootView, id);
        }
        return new TabPagerBinding((ConstraintLayout) rootView, logo, arrow, sheet, tabs, pager);
    }

    /**
     * Returns the exception rather than throwing it, so bind can write throw missing(...);
     * getResourceName puts the id's readable name into the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
