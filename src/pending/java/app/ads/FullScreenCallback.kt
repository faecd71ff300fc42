package app.ads

import ad.data.DescriptorFactory
import app.callback.AdContinuation
import dalmeVo.Sentinel
import app.status.ShowFailure
import app.support.Dispatcher
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import error.BlockingCallback

class FullScreenCallback(
    private val listener: BlockingCallback,
    private val clickCallback: DescriptorFactory,
    private val showCallback: AdContinuation,
    // Variant selector; every variant handles the callbacks the same way.
    val mode: Int
) : FullScreenContentCallback() {

    constructor(
        showCallback: AdContinuation,
        clickCallback: DescriptorFactory,
        listener: BlockingCallback
    ) : this(listener, clickCallback, showCallback, 2)

    override fun onAdClicked() {
        super.onAdClicked()
        clickCallback()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Dispatcher.dispatch(listener, Sentinel)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Dispatcher.dispatch(listener, ShowFailure(adError.code, adError.message))
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        showCallback()
    }

}
