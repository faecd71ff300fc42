package config

import org.json.JSONObject

/** A snapshot of fetched remote-config: the values and their personalization metadata. */
class PdfRequestQueue(
    @JvmField val configValues: JSONObject = JSONObject(),
    @JvmField val personalizationMetadata: JSONObject = JSONObject(),
)
