/*
 * Invoked with no arguments when an ad shows. recordCall runs before callback, so the interval
 * counts from this show even when callback is null.
 */
package ads

import app.ads3.AdFillData

/**
 * Runs when an ad of [scene] is shown: records the scene's show time, used by the show-interval
 * check, then runs [callback] if there is one.
 */
class AdContinuation(
    private val scene: String,
    private val fillData: AdFillData?,
    private val manager: AdManager,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        AdManager.recordCall(manager, scene)
        callback?.invoke()
    }
}
