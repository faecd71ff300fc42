/*
 * Plain holders: a pending cleanup's value, and a choice group's item list.
 */
package actions

/** A pending cleanup: its [value]. */
class CleanupAction(@JvmField val value: Any?)

/** A group of choices; [state] holds its items. */
interface ChoiceGroup {
    fun state(): State

    class State(@JvmField val items: List<Any?>)
}
