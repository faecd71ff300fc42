/*
 * Draws a rounded-rectangle card behind a ConstraintLayout's children and clips those children to
 * the same shape. The constructor reads the corner radii, shadow and padding settings from XML
 * attributes once and keeps them for the view's lifetime. onMeasure then sizes contentRect from
 * the measured size minus the shadow padding, and dispatchDraw builds the rounded path from
 * contentRect. dispatchDraw fills that path with the shadowed paint, clips to it, and only then
 * draws the children, so onMeasure must run before the first draw for the card to show.
 */
package com.dramevio.rich.filemanager.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevio.rich.filemanager.R
import kotlin.math.abs

class CardView constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Card area inside the shadow padding; it stays empty until the first onMeasure.
     */
    private val contentRect = RectF()

    /**
     * Reused on every draw and rebuilt from scratch each time, so it never builds up old shapes.
     */
    private val clipPath = Path()
    /**
     * Any value above zero replaces all four per-corner radii below.
     */
    private val cornerRadius: Float
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float
    /**
     * Kept as floats so onMeasure can inset contentRect without losing the fraction that
     * setPadding drops when it truncates to Int.
     */
    private var paddingLeft = 0F
    private var paddingRight = 0F
    private var paddingTop = 0F
    private var paddingBottom = 0F
    private val shadowPaint: Paint

    init {
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        // Every attribute is read before recycle() further down, because the typed array can't be
        // used after it is recycled.
        context.obtainStyledAttributes(attrs, R.styleable.DynamicCardView).run {
            val shadowColor = getColor(R.styleable.DynamicCardView_customShadowColor, 0)
            val shadowDx = getDimension(R.styleable.DynamicCardView_customShadowDx, 0f)
            val shadowDy = getDimension(R.styleable.DynamicCardView_customShadowDy, 0f)
            val shadowBlur = getDimension(R.styleable.DynamicCardView_customShadowBlur, 0f)

            cornerRadius = getDimension(R.styleable.DynamicCardView_cornerRadius, 0f)
            topLeftRadius = getDimension(R.styleable.DynamicCardView_topLeftRadius, 0f)
            topRightRadius = getDimension(R.styleable.DynamicCardView_topRightRadius, 0f)
            bottomLeftRadius = getDimension(R.styleable.DynamicCardView_bottomLeftRadius, 0f)
            bottomRightRadius = getDimension(R.styleable.DynamicCardView_bottomRightRadius, 0f)

            val withAllSidesPadding = getBoolean(R.styleable.DynamicCardView_withAllSidesPadding, false)
            val withHorizontalPadding = getBoolean(R.styleable.DynamicCardView_withHorizontalPadding, false)
            val withVerticalPadding = getBoolean(R.styleable.DynamicCardView_withVerticalPadding, false)
            val withBottomPadding = getBoolean(R.styleable.DynamicCardView_withBottomPadding, false)

            // The blur radius passed to the paint is half the XML value, while the padding below
            // uses the full value.
            shadowPaint.setShadowLayer(shadowBlur / 2f, shadowDx, shadowDy, shadowColor)
            // This colour fills the card body; if the attribute is absent it defaults to opaque
            // white.
            shadowPaint.color = getColor(R.styleable.DynamicCardView_startShadowColor, 0xFFFFFFFF.toInt())

            recycle()

            // Leave room around the card so the shadow is not cut off
            if (shadowBlur != 0F) {
                // For example, blur 8, dx 2 and dy -4 give 10 px of horizontal and 12 px of
                // vertical room.
                val horizontalPadding = shadowBlur + abs(shadowDx)
                val verticalPadding = shadowBlur + abs(shadowDy)
                // Each side has its own flag: left follows withAllSidesPadding, right follows
                // withHorizontalPadding, top follows withVerticalPadding and bottom follows
                // withBottomPadding.
                paddingLeft = if (withAllSidesPadding) horizontalPadding else 0.toFloat()
                paddingRight = if (withHorizontalPadding) horizontalPadding else 0.toFloat()

                paddingTop = if (withVerticalPadding) verticalPadding else 0.toFloat()
                paddingBottom = if (withBottomPadding) verticalPadding else 0.toFloat()
                setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
            }
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each radius is listed twice.
        val radius = if (cornerRadius > 0f) floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
        )
        else floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )

        clipPath.run {
            reset()
            addRoundRect(contentRect, radius, Path.Direction.CW)
        }
        // The body and its shadow are drawn before the clip is set, so the shadow can spill into
        // the padding.
        canvas.drawPath(clipPath, shadowPaint)
        // Clipping after the fill keeps the children inside the rounded corners without cutting
        // off the shadow.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a 300 px wide view with 10 px right padding gets a right edge at 290.
        contentRect.set(
            paddingLeft,
            paddingTop,
            (measuredWidth - paddingRight),
            (measuredHeight - paddingBottom)
        )
    }

}
