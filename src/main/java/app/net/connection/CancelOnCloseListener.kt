package app.net.connection

import app.timing.AppState

// Cancels the call's exchange and its pending connect attempts, only once.
class CancelOnCloseListener(val pool: ChoiceItemRef) : AppState() {

    override fun act() {
        // Later calls return here, so the exchange and attempts are cancelled at most once.
        if (pool.noNewExchanges) return
        pool.noNewExchanges = true

        pool.exchange?.let { it.call.cancel() }

        for (part in pool.calls) {
            part.cancel()
        }
    }
}
