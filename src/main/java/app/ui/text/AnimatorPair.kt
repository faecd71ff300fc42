/*
 * A view owner implements this so one click case can reach both animators.
 */
package app.ui.text

import android.animation.Animator

/** Two animations of one view (ClickDispatcher case 11): [reset] stops both, then one of them starts. */
interface AnimatorPair {
    val fadeIn: Animator
    val fadeOut: Animator
    fun reset()
}
