/*
 * Shows a percentage as a 270-degree ring arc drawn over a grey track, and animates the arc from
 * zero whenever progress is set. Setting progress picks a level colour and restarts
 * progressAnimator. dispatchDraw draws from animatedProgress instead of progress, so the arc
 * follows the animation rather than jumping. onMeasure forces the view to be square and insets the
 * arc bounds by half the stroke width.
 */
package com.dramevio.rich.filemanager.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.dramevio.rich.filemanager.R
import app.continuation.CacheRecord as AnimationUpdateHandler
import app.installer.SwitchFunction
import app.util.AppUtils
import kotlin.math.min

class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {

    /**
     * Each assignment restarts the animation from zero, even if the new value is lower or higher
     * than the old one.
     */
    var progress: Int = ZERO_VALUE
        set(value) {
            field = value
            // The thresholds are: below 50 is low, 50 to 69 is medium, and 70 or more is high.
            // Negative values count as low and values above 100 count as high.
            currentColor = when {
                value < 50 -> lowColor
                value in 50..69 -> mediumColor
                else -> highColor
            }
            progressAnimator.setIntValues(ZERO_VALUE, value)
            progressAnimator.start()
        }

    @ColorInt
    private var currentColor = 0

    private val defaultProgressColor: Int
    private val backgroundColor: Int
    private val progressPaint: Paint
    private val arcBounds = RectF()
    private val strokeWidth: Float

    val progressAnimator: ValueAnimator

    var progressChangedListener: Function2<Any?, Any?, Any?>

    /**
     * dispatchDraw reads this value on every frame; it is the value drawn, not progress.
     */
    var animatedProgress = 0
    private val useLevelColors: Boolean

    @ColorInt
    private val lowColor: Int

    @ColorInt
    private val mediumColor: Int

    @ColorInt
    private val highColor: Int

    init {
        progressChangedListener = SwitchFunction(20)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        // The animation lasts one second; its update listener gets this view.
        progressAnimator = ValueAnimator().apply {
            addUpdateListener(AnimationUpdateHandler(5, this@CircleProgressBar))
            duration = 1000L
        }
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar).run {
            defaultProgressColor = getColor(R.styleable.CircleProgressBar_progressColor, Color.RED)
            backgroundColor =
                getColor(R.styleable.CircleProgressBar_backgroundColor, Color.GRAY)
            strokeWidth = getDimension(
                R.styleable.CircleProgressBar_progressStrokeWidth,
                AppUtils.dpToPixels(10f)
            )
            // When this is false, currentColor is still computed but never drawn, and
            // defaultProgressColor is used instead.
            useLevelColors = getBoolean(R.styleable.CircleProgressBar_useLevelColors, false)
            // The level colours default to 0, which is fully transparent, when their attributes
            // are missing.
            lowColor = getColor(R.styleable.CircleProgressBar_colorLevelLow, 0)
            mediumColor = getColor(R.styleable.CircleProgressBar_colorLevelMedium, 0)
            highColor = getColor(R.styleable.CircleProgressBar_colorLevelHigh, 0)
            progressPaint.strokeWidth = strokeWidth
            recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Background track: a 270 degree arc starting at the lower left
        progressPaint.color = backgroundColor
        canvas.drawArc(
            arcBounds,
            135f,
            270f,
            false,
            progressPaint
        )
        // 100 progress units map onto the 270 degree track
        val sweep = animatedProgress * 2.7f
        if (useLevelColors) progressPaint.color = currentColor
        else progressPaint.color = defaultProgressColor
        // The sweep is progress times 2.7 degrees; for example, 40 gives 108 degrees and 100 fills
        // the whole 270-degree track.
        canvas.drawArc(
            arcBounds,
            135f,
            sweep,
            false,
            progressPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 200x150 measurement becomes 150x150, using the smaller side.
        val viewSize = min(measuredWidth, measuredHeight)
        setMeasuredDimension(viewSize, viewSize)
        // Inset by half the stroke so the arc stays inside the view
        val offset = strokeWidth / 2
        // With a 10 px stroke on a 150 px square, the bounds run from 5 to 145 on both axes.
        arcBounds.apply {
            top = offset
            bottom = measuredHeight - offset
            left = offset
            right = measuredWidth - offset
        }
    }

    companion object {
        /**
         * Starting point for both the progress value and each animation run.
         */
        const val ZERO_VALUE = 0
    }

}
