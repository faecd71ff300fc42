/*
 * A base view that holds an animation value and a dirty rectangle for subclasses; it adds no
 * drawing of its own.
 */
package app.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

/** A view that redraws only [dirtyRegion] as [animationValue] changes. */
open class AnimatedRegionView(context: Context) : View(context) {
    var animationValue: Float = 0f
    val dirtyRegion = Rect()
}
