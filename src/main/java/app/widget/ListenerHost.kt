/*
 * A single-method contract for owners that rebuild their views on demand.
 */
package app.widget

/** A view owner whose views are rebuilt on a tap (ClickDispatcher case 5). */
interface ListenerHost {
    fun refreshViews()
}
