/*
 * A single method taking one nullable value of any type.
 */
package filters

/** Takes a value (a consumer). */
interface FilterSettings {
    fun accept(consumer: Any?)
}
