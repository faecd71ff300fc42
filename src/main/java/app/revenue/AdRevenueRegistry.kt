/*
 * Exposes one shared registry whose deviceId reads and writes all pass through a PrefsStore
 * delegate.
 */
package app.revenue

import app.storage.PrefsStore
import app.support.StringDecoder

class AdRevenueRegistry {

    companion object {
        val instance: AdRevenueRegistry = AdRevenueRegistry()
    }

    var deviceId: String by PrefsStore(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))

}
