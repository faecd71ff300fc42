/*
 * Holds one compile-time string constant, which is inlined into its callers.
 */
package settings

object OnClickListener {
    /** Preferences key of the chosen radio setting. */
    const val KEY = "radio_setting"
}
