/*
 * Holds state only: the listener reaches the provider and the logged-choice map through its
 * personalization field, and the map starts empty.
 */
package personalization

/** Logs the personalization choices of fetched remote-config values. */
class PersonalizationListener(@JvmField val personalization: Personalization)

/** The analytics logger provider and the choices already logged, by key. */
class Personalization(@JvmField val analyticsProvider: Any?) {
    @JvmField
    val loggedChoiceIds: MutableMap<Any?, Any?> = HashMap()
}
