/*
 * AdManager.adapters calls onAdRequest with each source's name before loading it.
 */
package ads

/** Told of each ad request the manager makes, with the platform it goes to. */
interface LocaleListUtil {
    fun onAdRequest(platform: String)
}
