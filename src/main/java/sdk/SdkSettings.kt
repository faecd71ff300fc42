/*
 * Holds a settable static string and a function that returns it for Java callers.
 */
package sdk

/** SDK settings: the Graph API version the dialogs use (empty until the app sets one). */
object SdkSettings {
    @JvmStatic
    var graphApiVersion: String = ""

    @JvmStatic
    fun graphApiVersion(): String = graphApiVersion
}
