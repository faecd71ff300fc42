package app.revenue

import app.storage.PrefsStore
import app.support.StringDecoder

class AdRevenueRegistry {

    companion object {
        val instance: AdRevenueRegistry = RevenueRegistryHolder.registry
    }

    val storedValue by PrefsStore(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))

}
