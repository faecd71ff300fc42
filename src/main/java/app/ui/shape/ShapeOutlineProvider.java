/*
 * Gives a view an outline matching a ShapeableImageView's shape appearance, inset by padding. It
 * does this by sizing a MaterialShapeDrawable to the padded area and letting that drawable fill
 * the Outline.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect bounds = new Rect();
    // The shape the outline is taken from (built from the view's shape appearance on first use)
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // With no appearance model, the outline is left as passed in.
        if (shapeableImageView.getShapeAppearanceModel() == null) {
            return;
        }
        // Built once; later calls reuse this drawable rather than re-reading the appearance model.
        if (this.shadowDrawable == null) {
            this.shadowDrawable = new MaterialShapeDrawable(shapeableImageView.getShapeAppearanceModel());
        }
        // Padded area. For example, width 100 with left padding 8 and right padding 12 gives left
        // 8 and right 88. Padding and size come from the view argument, while the shape comes from
        // the stored view.
        RectF destination = new RectF(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
        destination.round(this.bounds);
        this.shadowDrawable.setBounds(this.bounds);
        this.shadowDrawable.getOutline(outline);
    }
}
