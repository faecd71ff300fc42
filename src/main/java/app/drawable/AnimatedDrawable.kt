package app.drawable

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** How an [AnimatedDrawable] follows its animator: redraw itself, or push progress to its layer. */
enum class UpdateMode { AUTOMATIC, ENABLED, DISABLED }

/** An animation frame layer that draws at a progress in 0..1. */
open class AnimationLayer {
    /** The progress last set, 0..1. */
    @JvmField
    var currentProgress: Float = 0f

    open fun setProgress(value: Float) {
        currentProgress = value.coerceIn(0f, 1f)
    }
}

/** Animator whose progress is read as an absolute fraction 0..1 of its run. */
class ProgressAnimator : ValueAnimator() {
    init {
        setFloatValues(0f, 1f)
    }

    fun absoluteProgress(): Float = (animatedValue as? Float) ?: animatedFraction
}

/** A drawable driven by [animator]; [updateMode] tells how each frame is applied. */
open class AnimatedDrawable : Drawable() {
    var updateMode: UpdateMode? = null
    var rootLayer: AnimationLayer? = null
    val animator = ProgressAnimator()
    private var alphaValue = 255

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) { alphaValue = alpha }
    override fun getAlpha(): Int = alphaValue
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
