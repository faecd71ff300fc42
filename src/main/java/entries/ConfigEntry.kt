package entries

/** A placement the ad SDK is initialized for (AdSdkBootstrap initializes Mobile Ads once per entry). */
class ConfigEntry
