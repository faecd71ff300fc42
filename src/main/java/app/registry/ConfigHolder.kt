package app.registry

import kotlinx.coroutines.flow.MutableStateFlow

/** Version texts of the loaded configurations (shown by the debug toast of ClickDispatcher case 19). */
object ConfigHolder {
    /** Version of the ad configuration in force; "" until an ad configuration sets it. */
    @JvmField
    val adVersion = MutableStateFlow<Any?>("")
}
