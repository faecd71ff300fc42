package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.shape.ModelComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ == null) {
            return;
        }
        if (shapeableImageView.TTW3DgJfYP5 == null) {
            shapeableImageView.TTW3DgJfYP5 = new ModelComponent(shapeableImageView.VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ);
        }
        RectF destination = shapeableImageView.H1IEWpwWdDCmFc0Ys8J3;
        destination.round(this.bounds);
        shapeableImageView.TTW3DgJfYP5.setBounds(this.bounds);
        shapeableImageView.TTW3DgJfYP5.getOutline(outline);
    }
}
