package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: Material's drag handle of a bottom sheet (newer than the Material 1.4.0 on the class path).
open class BottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    /** Whether the handle shows (it hides when the sheet cannot be dragged). */
    var isDragHandleVisible: Boolean = true

    companion object {
        @JvmField
        val DEFAULT_STYLE: Int = 0
    }
}
