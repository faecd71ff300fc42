package app.analytics.revenue

import app.flags.FlagValue
import app.support.StringDecoder

class AdRevenueKeys {
    companion object {
        @JvmField
        var adImpressionRevenue = "Ad_Impression_Revenue"

        @JvmField
        var totalAdsRevenue = "Total_Ads_Revenue_001"

        init {
            // The initial keys are replaced by the decoded ones when the class loads
            adImpressionRevenue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            totalAdsRevenue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val of = FlagValue(1)

        @JvmField
        val current: AdRevenueKeys = AdRevenueKeys()
    }
}
