/*
 * Routes each ValueAnimator frame to one of six kinds of target, with the integer type fixed at
 * construction deciding which cast is made and which property is written. The target must match
 * the type, because every branch casts it unchecked and a mismatch throws ClassCastException on
 * the first update. Types 0, 1 and 3 expect Float animated values, while 4 and the fallback expect
 * Int.
 */
package app.continuation

import android.animation.ValueAnimator
import app.drawable.AnimatedDrawable
import app.drawable.UpdateMode
import app.splash.AnimatorViewModel
import app.ui.text.LoadState
import app.widget.AnimatedRegionView
import com.dramevio.rich.filemanager.custom.CircleProgressBar

// Forwards animator updates to the target selected by type.
class CacheRecord(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                with(target as AnimatedFloatHolder) {
                    valueProperty.setValue(null, (valueAnimator.animatedValue as Float))
                }
            }
            1 -> {
                (target as LoadState).animatedView.setAlpha((valueAnimator.animatedValue as Float))
            }
            2 -> {
                (target as AnimatedDrawable).run {
                    // A null updateMode counts as AUTOMATIC, so only ENABLED just invalidates.
                    // Every other mode copies the drawable's own animator progress into the root
                    // layer, and nothing happens if rootLayer is null. This branch ignores the
                    // passed animator's value.
                    when (updateMode ?: UpdateMode.AUTOMATIC) {
                        UpdateMode.ENABLED -> {
                            invalidateSelf()
                        }
                        else -> {
                            rootLayer?.setProgress(animator.absoluteProgress())
                        }
                    }
                }
            }
            3 -> {
                (target as AnimatedRegionView).run {
                    animationValue = (valueAnimator.animatedValue as Float)
                    // The value is stored first so the redraw of the dirty region sees it.
                    invalidate(dirtyRegion)
                }
            }
            4 -> {
                (target as AnimatorViewModel).run {
                    progressBox.value = valueAnimator.animatedValue as Int
                }
            }
            else -> {
                (target as CircleProgressBar).run {
                    val value = valueAnimator.animatedValue as Int
                    animatedProgress = value
                    // Runs for any type other than 0 to 4. The listener gets the new animated
                    // value and the unchanged progress field.
                    progressChangedListener.invoke(value, progress)
                    invalidate()
                }
            }
        }
    }
}
