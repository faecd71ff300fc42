package app.config

/** The notification settings: the notify configuration and its version text. */
data class NotifySettings(
    val config: NotifyConfig? = null,
    val version: String = "",
) {
    // Used when deserializing; each bit of mask marks a field that was present.
    constructor(mask: Int, config: NotifyConfig?, version: String?) : this(
        config = if ((mask and 1) == 0) null else config,
        version = if ((mask and 2) == 0) "" else version ?: "",
    )
}
