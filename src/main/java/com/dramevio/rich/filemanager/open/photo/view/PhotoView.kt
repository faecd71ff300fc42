package com.dramevio.rich.filemanager.open.photo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom (pinch, double tap) and pan, and the app can rotate and flip. The
 * picture is fitted to the view ([attacher]'s start matrix); zoom, pan, rotation and flips are applied
 * on top of it (its current matrix).
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    /** The matrices of the picture: as first fitted, and as shown now. */
    inner class Attacher {
        /** The fit-to-view matrix of the picture. */
        val startMatrix: Matrix get() = baseMatrix

        /** The matrix the picture is drawn with now (fit, then zoom, pan and rotation). */
        val currentMatrix: Matrix get() = drawMatrix()
    }

    @JvmField
    val attacher = Attacher()

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val shownMatrix = Matrix()

    val minimumScale = 1f
    val maximumScale = 3f

    /** The zoom now, relative to the fitted picture. */
    val currentScale: Float
        get() {
            val values = FloatArray(9)
            suppMatrix.getValues(values)
            return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
        }

    val centerX: Float get() = width / 2f
    val centerY: Float get() = height / 2f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            val target = (currentScale * factor).coerceIn(minimumScale, maximumScale)
            val applied = target / currentScale
            suppMatrix.postScale(applied, applied, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale <= minimumScale) return false
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setScale(if (currentScale > minimumScale) minimumScale else maximumScale, e.x, e.y, true)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    // False while the image view's own constructor runs (it may set a picture before these fields exist)
    private var ready = false

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
        resetMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(currentScale > minimumScale)
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) resetMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (ready) resetMatrix()
    }

    /** Zooms to [scale] around the view centre. */
    fun setScale(scale: Float, animate: Boolean) = setScale(scale, centerX, centerY, animate)

    /** Zooms to [scale] around ([focusX], [focusY]); the change is shown at once. */
    fun setScale(scale: Float, focusX: Float, focusY: Float, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        val target = scale.coerceIn(minimumScale, maximumScale)
        val applied = target / currentScale
        suppMatrix.postScale(applied, applied, focusX, focusY)
        if (target <= minimumScale) suppMatrix.set(orientation().apply {
            preTranslate(-centerX, -centerY)
            postTranslate(centerX, centerY)
        })
        applyMatrix()
    }

    /** Turns the picture by [degrees] around the view centre. */
    fun setRotationBy(degrees: Float) {
        suppMatrix.postRotate(degrees, centerX, centerY)
        applyMatrix()
    }

    /** Shows the picture with [matrix] (an edit of the shown matrix, such as a flip). */
    fun setDisplayMatrix(matrix: Matrix) {
        baseMatrix.invert(suppMatrix)
        suppMatrix.postConcat(matrix)
        applyMatrix()
    }

    /** The picture as shown: the bitmap turned and flipped as it is on screen (zoom and pan left out). */
    fun getBitmap(): Bitmap? {
        val source = (drawable as? BitmapDrawable)?.bitmap ?: return null
        val turn = orientation()
        if (turn.isIdentity) return source
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, turn, true)
    }

    /** Drops the picture and the zoom. */
    fun clear() {
        setImageDrawable(null)
    }

    /** The rotation and flips of the shown picture: its extra matrix without zoom and pan. */
    private fun orientation(): Matrix {
        val values = FloatArray(9).also { suppMatrix.getValues(it) }
        val scale = Math.sqrt(Math.abs(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y] - values[Matrix.MSKEW_X] * values[Matrix.MSKEW_Y]).toDouble()).toFloat()
        val turn = floatArrayOf(values[Matrix.MSCALE_X], values[Matrix.MSKEW_X], 0f, values[Matrix.MSKEW_Y], values[Matrix.MSCALE_Y], 0f, 0f, 0f, scale)
        return Matrix().apply { setValues(turn.map { Math.round(it / scale).toFloat() }.toFloatArray()) }
    }

    private fun drawMatrix(): Matrix {
        shownMatrix.set(baseMatrix)
        shownMatrix.postConcat(suppMatrix)
        return shownMatrix
    }

    private fun applyMatrix() {
        imageMatrix = drawMatrix()
        invalidate()
    }

    /** Fits the picture into the view, centred, and clears zoom, pan and rotation. */
    private fun resetMatrix() {
        baseMatrix.reset()
        suppMatrix.reset()
        val picture = drawable
        if (picture != null && width > 0 && height > 0 && picture.intrinsicWidth > 0 && picture.intrinsicHeight > 0) {
            val source = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
            val target = RectF(0f, 0f, width.toFloat(), height.toFloat())
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER)
        }
        applyMatrix()
    }
}
