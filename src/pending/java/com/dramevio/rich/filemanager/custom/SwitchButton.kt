package com.dramevio.rich.filemanager.custom

import cleanup.CacheRecord

import ui.FileBrowserFragment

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

import listeners.ActionCallback

class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val rectF = RectF()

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
        // Numbers are attribute indices within the styleable array
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, CacheRecord.SwitchButtonStyle)
        offBackgroundColor =
            typedArray.getColor(
                0,
                offBackgroundColor
            )
        offTextColor = typedArray.getColor(10, offTextColor)
        textSize = typedArray.getDimension(11, textSize)
        onTextColor = typedArray.getColor(8, onTextColor)
        onBackgroundColor =
            typedArray.getColor(7, onBackgroundColor)
        itemPadding =
            typedArray.getDimensionPixelSize(9, itemPadding)
        radius = typedArray.getDimension(4, radius)
        isUniformRadius = typedArray.hasValue(4)
        radiusTopLeft =
            typedArray.getDimension(3, radiusTopLeft)
        radiusBottomLeft =
            typedArray.getDimension(2, radiusBottomLeft)
        radiusTopRight =
            typedArray.getDimension(6, radiusTopRight)
        radiusBottomRight =
            typedArray.getDimension(5,
                radiusBottomRight
            )
        disabledTextColor =
            typedArray.getColor(1, disabledTextColor)
        typedArray.recycle()
    }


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

    fun setData(data:List<Int>?){
        removeAllViews()
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize=this@SwitchButton.textSize
        }.let { paint->
            var maxTextWidth = 0f
            data?.forEach { item ->
                val textWidth =
                    try {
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
                            textView.setText(value)
                        } catch (e: Exception) {
                            val text = String.format(
                                java.util.Locale.getDefault(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                *arrayOf<Any>(value)
                            )
                            textView.text = text
                        }

                        textView.setOnClickListener(FileBrowserFragment(index, 1, this@SwitchButton))
                        addView(textView)
                }
            }
        }

    }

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
