package app.splash

import android.animation.Animator
import app.clean.intent.TextErrorReporter
import app.support.StringDecoder
import functions.ResultSupplier

/**
 * Animator listener whose [kind] selects the reaction: 0 reports the event of an
 * [AnimatorViewModel]'s payload when the animation ends, 1 reports it when the animation starts,
 * and 2 runs a [ResultSupplier] when the animation ends.
 */
class SwitchingAnimatorListener : Animator.AnimatorListener {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(payload: AnimatorViewModel, kind: Int) {
        this.kind = kind
        target = payload
    }

    constructor(onEnd: ResultSupplier) {
        kind = 2
        target = onEnd
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> TextErrorReporter.reportErrorWithTags(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                (target as AnimatorViewModel).payload as Map<*, *>?,
            )
            1 -> {}
            else -> (target as ResultSupplier).invoke()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> TextErrorReporter.reportErrorWithTags(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                (target as AnimatorViewModel).payload as Map<*, *>?,
            )
            else -> {}
        }
    }
}
