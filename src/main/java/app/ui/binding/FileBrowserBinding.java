/*
 * Inflates the file browser layout and binds its views. inflate builds the tree from
 * binding_file_browser, bind looks up each required child by id, and the constructor stores the
 * results. The children under R.id.kk and R.id.ko are wrapped by DetailPanelBinding.bind and
 * FooterBinding.bind, so their lookups run inside this bind. A missing required child stops
 * binding with a NullPointerException naming the resource id. The container field is looked up
 * separately without that check.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;


/**
 * File browser layout binding.
 */
public final class FileBrowserBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final FileView fileView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView menuIcon;
    /** The select-all icon of the selection mode (the menu icon's place, as ViewUpdateFunction reads it). */
    public final AppCompatImageView selectAllIcon;
    public final AppCompatImageView closeIcon;
    public final DetailPanelBinding statusPanel;
    public final FooterBinding toolbarPanel;
    public final CardView cardView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    /** The banner ad slot of the category page (CategoryPageLambda empties it). */
    public final android.widget.FrameLayout container;

    public FileBrowserBinding(
            ConstraintLayout rootLayout,
            FileView fileView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView menuIcon,
            AppCompatImageView closeIcon,
            DetailPanelBinding statusPanel,
            FooterBinding toolbarPanel,
            CardView cardView,
            TabLayout tabLayout,
            AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.fileView = fileView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuIcon = menuIcon;
        // selectAllIcon and menuIcon hold the same view object. A visibility, icon or listener
        // change made through either field also shows through the other.
        this.selectAllIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.statusPanel = statusPanel;
        this.toolbarPanel = toolbarPanel;
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        // Looked up straight on the root and not checked. findViewById returns null when the tree
        // has no file_browser_container, so this field can be null even when bind has confirmed
        // every other view.
        this.container = rootLayout.findViewById(R.id.file_browser_container);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container.
     */
    public static FileBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, and the root is added by hand only when
     * attachToParent is true. In that case parent must be non-null, or addView throws. Passing a
     * parent with false still lets the inflater build layout params for it without adding the
     * view.
     */
    public static FileBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_file_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and throws at the first one that is absent. id always
     * holds the id being checked, so the message names that view. The root must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static FileBrowserBinding bind(View rootView) {
        int id;
        id = R.id.file_browser_file_view;
        FileView fileView = ViewBindings.findChildViewById(rootView, id);
        if (fileView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_left_icon;
        AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_right_icon;
        AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_menu_icon;
        AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_close_icon;
        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.kk;
        View statusPanelView = ViewBindings.findChildViewById(rootView, id);
        if (statusPanelView == null) {
            throw missing(rootView, id);
        }
        // Binding the nested panel can itself throw if that panel lacks its own required views.
        DetailPanelBinding statusPanel = DetailPanelBinding.bind(statusPanelView);
        id = R.id.ko;
        View toolbarPanelView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarPanelView == null) {
            throw missing(rootView, id);
        }
        FooterBinding toolbarPanel = FooterBinding.bind(toolbarPanelView);
        id = R.id.file_browser_card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_browser_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        return new FileBrowserBinding((ConstraintLayout) rootView, fileView, leftIcon, rightIcon, menuIcon, closeIcon, statusPanel, toolbarPanel, cardView, tabLayout, titleText);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...).
     * getResourceName turns the int id into its readable package:type/name form for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
