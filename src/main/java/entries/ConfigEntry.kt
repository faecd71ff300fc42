package entries

import app.support.StringDecoder

/**
 * A placement the ad SDK is initialized for (AdSdkBootstrap initializes Mobile Ads once per entry); the ad
 * manager loads a scene's sources whose platform is the [name] of a placement.
 */
class ConfigEntry(@JvmField val name: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
