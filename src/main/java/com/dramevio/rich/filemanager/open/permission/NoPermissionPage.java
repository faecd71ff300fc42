/*
 * Page that builds its view binding by hand, checking that every required view exists before it
 * returns the binding. initData reads a NoPermissionExtra from the intent. It sets the primary
 * text from the extra's title when that title is non-zero. For DEFAULT_TYPE it also replaces the
 * nested title text, creates a FilterSettings and observes it with a PdfLoadAction. initListeners
 * attaches two ClickListener instances that differ only by their index argument. initData and
 * initListeners both reach views through getBinding().
 */
package com.dramevio.rich.filemanager.open.permission;

import app.pdf.loader.PdfLoadAction;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.IconTextBinding;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.custom.CardView;

import app.file.extra.NoPermissionExtra;

import app.appset.LocaleItemBinding;

import settings.FilterSettings;

import app.support.StringDecoder;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NoPermissionPage extends BasePage<IconTextBinding> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * initData assigns this field only for DEFAULT_TYPE, and it subscribes to it whenever the
     * field is non-null.
     */
    public FilterSettings permissionDialog;

    @Override
    public final void initView() {
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent and without attaching, so the root gets no
        // layout params from a container.
        View inflate = getLayoutInflater().inflate(R.layout.eu, null, false);
        // i always holds the ID of the root-level view currently being looked up, so that the
        // final exception can name the view that was missing.
        int i = R.id.j_;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate,
                R.id.j_);
        // Leaving this block means a required view of the page layout is missing
        missing: {
            if (appCompatImageView != null) {
                i = R.id.kq;
                // The next three lookups search inside this nested view, not inside the root.
                View findViewById = ViewBindings.findChildViewById(inflate, R.id.kq);
                if (findViewById != null) {
                    // childId plays the same role as i for the nested lookups, and only the inner
                    // throw reports it.
                    int childId = R.id.cy;
                    MaterialButton messageButton = (MaterialButton) ViewBindings.findChildViewById(findViewById, R.id.cy);
                    if (messageButton != null) {
                        childId = R.id.jk;
                        // This view is checked for presence only and is never stored.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(findViewById, R.id.jk)) != null) {
                            childId = R.id.v6;
                            AppCompatTextView tvPref = (AppCompatTextView) ViewBindings.findChildViewById(findViewById, R.id.v6);
                            if (tvPref != null) {
                                LocaleItemBinding localeItemBinding = new LocaleItemBinding((ConstraintLayout) findViewById, messageButton, tvPref, 7);
                                i = R.id.kt;
                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.kt)) != null) {
                                    i = R.id.v7;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.v7);
                                    if (appCompatTextView != null) {
                                        IconTextBinding binding = new IconTextBinding((ConstraintLayout) inflate, appCompatImageView, localeItemBinding, appCompatTextView);
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        return binding;
                                    }
                                }
                                // This line is reached when the card or the trailing text view is
                                // missing. At that point i holds that view's ID, and control falls
                                // through to the outer throw.
                                break missing;
                            }
                        }
                    }
                    // This throw covers a missing child of the nested view. For example, if the
                    // button is absent, childId is still R.id.cy, and the message names that
                    // resource.
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(findViewById.getResources().getResourceName(childId)));
                }
            }
        }
        // This throw covers the break above, a missing image view, and a missing nested view. In
        // the last case i was set to R.id.kq before the lookup, so the message names it.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        Integer num;
        Integer num2;
        NoPermissionExtra extra = (NoPermissionExtra) getIntent().getParcelableExtra(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        if (extra != null) {
            num = Integer.valueOf(extra.title);
        } else {
            num = null;
        }
        // A title of 0 is treated as "no title", which leaves the layout's own text unchanged.
        if (num != null && num.intValue() != 0) {
            getBinding().primaryTextView.setText(getString(num.intValue()));
        }
        if (extra != null) {
            // type can be null, and a null type skips the default-type branch just as a missing
            // extra does.
            num2 = extra.type;
        } else {
            num2 = null;
        }
        if (num2 != null && num2.intValue() == DEFAULT_TYPE) {
            ((AppCompatTextView) getBinding().selectionIcon.title).setText(getString(R.string.fu));
            this.permissionDialog = new FilterSettings(19, false);
        }
        // The field is read here rather than a local variable, so any non-null dialog already
        // stored on the page is observed as well.
        FilterSettings dialog = this.permissionDialog;
        if (dialog != null) {
            dialog.observe(this,
                    new PdfLoadAction(extra, 5, this));
        }
    }

    @Override
    public final void initListeners() {
        // The two listeners are told apart only by their second argument: 0 for the root icon view
        // and 1 for the nested button.
        getBinding().iconView.setOnClickListener(
                new listener.ClickListener(this, 0));
        ((MaterialButton) getBinding().selectionIcon.check).setOnClickListener(
                new listener.ClickListener(this, 1));
    }
}
