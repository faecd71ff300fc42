/*
 * Turns each paid-event report of a shown ad into a revenue record built by the loader, and passes
 * that record on.
 */
package app.ads

import app.revenue.AdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import loader.PageLoader

/** Turns each paid event of a shown ad into the ad's revenue record and hands it to [onPaid]. */
class PaidEventForwarder(
    private val onPaid: (AdRevenue) -> Unit,
    private val loader: PageLoader,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // The SDK reports the value in micros of the currency.
        onPaid(loader.createSnapshot(adValue.valueMicros / 1_000_000.0, adValue.currencyCode))
    }
}
