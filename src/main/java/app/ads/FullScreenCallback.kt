/*
 * Adapts the Google Mobile Ads full-screen callbacks for a suspended caller. Clicks and the
 * showing of the ad are reported through the two lambdas. Dismissal and show failure are passed to
 * Dispatcher along with the held continuation: dismissal as Sentinel.INSTANCE, and failure as a
 * KeyBase.Error carrying the ad error's code and message.
 */
package app.ads

import dalmeVo.KeyBase
import dalmeVo.Sentinel
import app.support.Dispatcher
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.CancellableContinuation

class FullScreenCallback(
    private val listener: CancellableContinuation<Any?>,
    private val clickCallback: () -> Unit,
    private val showCallback: () -> Unit,
    // Variant selector; every variant handles the callbacks the same way.
    val mode: Int
) : FullScreenContentCallback() {

    /**
     * Takes the lambdas in show-then-click order and fixes mode at 2.
     */
    constructor(
        showCallback: () -> Unit,
        clickCallback: () -> Unit,
        listener: CancellableContinuation<Any?>
    ) : this(listener, clickCallback, showCallback, 2)

    override fun onAdClicked() {
        super.onAdClicked()
        clickCallback()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Dispatcher.dispatch(listener, Sentinel.INSTANCE)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Dispatcher.dispatch(listener, KeyBase.Error(adError.code, adError.message))
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        showCallback()
    }

}
