/*
 * Draws onto a caller's canvas either a text block, with an optional background and one of several
 * outline or shadow effects, or a bitmap scaled into a rectangle. The constructor derives one
 * pixel size from screen density and uses it as stroke width, shadow radius and shadow offset.
 * Callers set the public fields (layouts, colours, effect type, translation, padding, or bitmap
 * and destRect) before calling draw, which reconfigures textPaint and fillPaint on each call.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Custom drawer for rendering text with outline/shadow effects.
 * Draws the text layouts, or a bitmap scaled into a destination rectangle.
 */
public final class OutlinedTextDrawer {

    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;

    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public Bitmap bitmap;
    public CharSequence text;
    public Layout.Alignment alignment;
    public float textSize;
    public float letterSpacing;
    public float lineSpacingAdd;
    public float outlineScale;
    public float lineWidth;
    public float lineOffset;
    public float position;
    public int padding;
    public int lineCount;
    public int lineHeight;
    public int textColor;
    public int shadowColor;
    public int backgroundColor;
    public int effectType;
    public int maxWidth;
    public int translateX;
    public int offsetY;
    public int gravity;
    public int marginLeft;
    public int extraPadding;
    public Rect destRect;
    public final float outlinePx;
    public final float outlineWidth;
    public final float shadowOffset;
    public int width;
    public int height;

    public OutlinedTextDrawer(Context context) {
        // Index 0 is read as a pixel dimension with default 0 and index 1 as a float with default
        // 1.0; the TypedArray is recycled once both are read.
        TypedArray attributes = context.obtainStyledAttributes((AttributeSet) null, new int[]{ 16843287, 16843288 }, 0, 0);
        this.lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = attributes.getFloat(1, 1.0f);
        attributes.recycle();

        // Twice the density scale: at 320 dpi this gives 320 * 2 / 160 = 4.0, which rounds to 4
        // px, and at 420 dpi it gives 5.25, which rounds to 5 px.
        float displayDensity = context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160.0f;
        this.outlinePx = Math.round(displayDensity);
        this.outlineWidth = this.outlinePx;
        this.shadowOffset = this.outlineWidth;

        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);

        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Renders the text (or bitmap) to the provided canvas.
     *
     * @param canvas The canvas to draw on.
     * @param drawText True to draw text layout, false to draw the bitmap.
     */
    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            StaticLayout textLayout = this.textLayout;
            StaticLayout outlineLayout = this.outlineLayout;

            // Both layouts must be set, even for effect types that never draw outlineLayout;
            // otherwise nothing is drawn.
            if (textLayout != null && outlineLayout != null) {
                // restoreToCount undoes the translation, so the canvas is handed back as received.
                int saveCount = canvas.save();
                canvas.translate((float) this.translateX, (float) this.offsetY);

                // A fully transparent background skips the rectangle; otherwise it spans padding
                // pixels beyond each side of the layout width.
                if (Color.alpha(this.backgroundColor) > 0) {
                    int bgColor = this.backgroundColor;
                    Paint paint = this.fillPaint;
                    paint.setColor(bgColor);
                    canvas.drawRect((float) (-this.padding), 0.0f, (float) (textLayout.getWidth() + this.padding), (float) textLayout.getHeight(), paint);
                }

                // The stroked outline is drawn first so the main text pass below lands on top of
                // it.
                if (this.effectType == 1) {
                    TextPaint paint = this.textPaint;
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeWidth(this.outlinePx);
                    paint.setColor(this.shadowColor);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                } else {
                    // Types other than 1 to 4 set no shadow, so only the background and plain text
                    // are drawn.
                    int shadowColor, blurColor;
                    boolean isOuterShadow = this.effectType == 2;
                    
                    if (isOuterShadow) {
                        this.textPaint.setShadowLayer(this.outlineWidth, this.shadowOffset, this.shadowOffset, this.shadowColor);
                    } else if (this.effectType == 3 || this.effectType == 4) {
                        // With outlineWidth 4, blurRadius is 2, so outlineLayout gets a shadow at
                        // (-2, -2) and the main text one at (2, 2); type 3 puts opaque white (-1)
                        // up-left and shadowColor down-right, and type 4 swaps them.
                        boolean isWhiteShadow = this.effectType == 3;
                        shadowColor = isWhiteShadow ? -1 : this.shadowColor;
                        blurColor = isWhiteShadow ? this.shadowColor : -1;
                        float blurRadius = this.outlineWidth / 2.0f;
                        int textColor = this.textColor;
                        TextPaint paint = this.textPaint;
                        paint.setColor(textColor);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setShadowLayer(this.outlineWidth, -blurRadius, -blurRadius, shadowColor);
                        outlineLayout.draw(canvas);
                        paint.setShadowLayer(this.outlineWidth, blurRadius, blurRadius, blurColor);
                    }
                }

                // Colour and style are reset because branches 1, 3 and 4 changed them; a shadow
                // layer set above still applies here.
                int color = this.textColor;
                TextPaint paint = this.textPaint;
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);
                // Clearing the shadow keeps it from carrying into the next call, which may use
                // another effect type.
                paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            Rect destRect = this.destRect;
            // getClass() throws NullPointerException when destRect or bitmap is unset, so this
            // branch needs both.
            destRect.getClass();

            Bitmap bitmap = this.bitmap;
            bitmap.getClass();

            // A null source rectangle draws the whole bitmap, scaled to fill destRect.
            canvas.drawBitmap(bitmap, (Rect) null, destRect, this.bitmapPaint);
        }
    }
}
