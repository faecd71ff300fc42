/*
 * Shows a horizontal row of equally wide text cells, one per entry of an integer list, clipped to
 * a rounded outline, and tracks which cell is selected. The styling values are read once from the
 * SwitchButton attributes at construction. setData builds the cells, and a click on a cell runs
 * updateSelection and then the selection listener with that cell's index. onMeasure keeps rectF
 * matched to the view's size so that dispatchDraw can clip the children to the rounded shape.
 */
package com.dramevio.rich.filemanager.custom

import com.dramevio.rich.filemanager.R

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import app.support.StringDecoder

import app.filemanager.actions.ActionDispatcher

import callback.ActionCallback

class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Bounds of the clip path, reset on every measure; until the first measure it is empty.
     */
    val rectF = RectF()

    /**
     * -1 means no cell is selected, so every cell starts with the off colours and a regular
     * typeface.
     */
    var selectedIndex = -1

    var valueSelectedListener: ActionCallback = ActionDispatcher(9)

    private var offBackgroundColor = 0
    private var offTextColor = 0
    private var textSize = 0f
    private var onTextColor = 0
    private var onBackgroundColor = 0
    private var itemPadding = 0
    private var radius = 0f
    private var isUniformRadius: Boolean
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomRight = 0f
    private var radiusBottomLeft = 0f
    private var disabledTextColor = 0

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        offBackgroundColor =
            typedArray.getColor(
                R.styleable.SwitchButton_sb_offBackgroundColor,
                offBackgroundColor
            )
        offTextColor = typedArray.getColor(R.styleable.SwitchButton_sb_offTextColor, offTextColor)
        textSize = typedArray.getDimension(R.styleable.SwitchButton_sb_textSize, textSize)
        onTextColor = typedArray.getColor(R.styleable.SwitchButton_sb_onTextColor, onTextColor)
        onBackgroundColor =
            typedArray.getColor(R.styleable.SwitchButton_sb_onBackgroundColor, onBackgroundColor)
        itemPadding =
            typedArray.getDimensionPixelSize(R.styleable.SwitchButton_sb_itemPadding, itemPadding)
        radius = typedArray.getDimension(R.styleable.SwitchButton_sb_radius, radius)
        // Giving sb_radius at all, even as 0, makes dispatchDraw use the single radius and ignore
        // the four per-corner values.
        isUniformRadius = typedArray.hasValue(R.styleable.SwitchButton_sb_radius)
        radiusTopLeft =
            typedArray.getDimension(R.styleable.SwitchButton_sb_radiusTopLeft, radiusTopLeft)
        radiusBottomLeft =
            typedArray.getDimension(R.styleable.SwitchButton_sb_radiusBottomLeft, radiusBottomLeft)
        radiusTopRight =
            typedArray.getDimension(R.styleable.SwitchButton_sb_radiusTopRight, radiusTopRight)
        radiusBottomRight =
            typedArray.getDimension(R.styleable.SwitchButton_sb_radiusBottomRight,
                radiusBottomRight
            )
        disabledTextColor =
            typedArray.getColor(R.styleable.SwitchButton_sb_disabledTextColor, disabledTextColor)
        // Recycled only after every attribute has been read, since the array can't be used
        // afterwards.
        typedArray.recycle()
    }


    /**
     * The background depends only on selection, but a disabled state overrides the text colour.
     * For example, a selected cell in a disabled button gets onBackgroundColor with
     * disabledTextColor and a bold typeface.
     */
    fun updateItemStyle(index: Int, textView: AppCompatTextView) {
        textView.setBackgroundColor(if (index == selectedIndex) onBackgroundColor else offBackgroundColor)
        textView.setTextColor(
            when {
                !isEnabled -> disabledTextColor
                index == selectedIndex -> onTextColor
                else -> offTextColor
            }
        )

        textView.typeface = if (index == selectedIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        // The float-array form takes an x,y pair per corner, starting at top-left and going
        // clockwise, so each corner radius appears twice.
        if (isUniformRadius)
            path.addRoundRect(rectF, radius, radius, Path.Direction.CCW)
        else
            path.addRoundRect(
                rectF, floatArrayOf(
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
                ), Path.Direction.CCW
            )
        // Clipping before super.dispatchDraw makes the children's square backgrounds follow the
        // rounded outline.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rectF.top = 0f
        rectF.bottom = measuredHeight.toFloat()
        rectF.left = 0f
        rectF.right = measuredWidth.toFloat()
    }

    /**
     * Makes two passes: the first finds the widest label so that every cell can get the same
     * width. For example, an itemPadding of 12 and a widest label of 50.7px give cells 12*2+50 =
     * 74px wide. A null list leaves the row empty.
     */
    fun setData(data:List<Int>?){
        removeAllViews()
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize=this@SwitchButton.textSize
        }.let { paint->
            var maxTextWidth = 0f
            data?.forEach { item ->
                val textWidth =
                    try {
                        // Each item is treated as a string resource id; if the lookup throws, the
                        // number's own digits are measured instead.
                        paint.measureText(context.getString(item))
                    } catch (e: Exception) {
                        paint.measureText(item.toString())
                    }

                if (textWidth > maxTextWidth) {
                    maxTextWidth = textWidth
                }
            }
            data?.forEachIndexed { index, value ->
                AppCompatTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        itemPadding * 2 + maxTextWidth.toInt(),
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SwitchButton.textSize)
                    updateItemStyle(index, this)

                }.let {
                        textView ->
                        try {
                            // setText(Int) also resolves a resource id; if that fails, the value
                            // is formatted as text with the default locale.
                            textView.setText(value)
                        } catch (e: Exception) {
                            val text = String.format(
                                java.util.Locale.getDefault(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                *arrayOf<Any>(value)
                            )
                            textView.text = text
                        }

                        textView.setOnClickListener {
                            // The selection is updated before the listener runs, so the listener
                            // sees the new selectedIndex and styles.
                            updateSelection(index)
                            valueSelectedListener(index)
                        }
                        addView(textView)
                }
            }
        }

    }

    /**
     * The cast relies on setData adding only AppCompatTextView children. An index with no matching
     * cell leaves every cell in the off style.
     */
    fun updateSelection(index: Int) {
        selectedIndex = index

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            updateItemStyle(i, child as AppCompatTextView)
        }
    }

    companion object {
        const val NONE = 0
    }

}
