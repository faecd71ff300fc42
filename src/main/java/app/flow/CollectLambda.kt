/*
 * Routes each emitted value to one of four collector bodies chosen by index, with first and second
 * holding that body's objects, which are cast only at emit time. Index 0 passes events to a
 * handler with a target, 1 splits a pair into items and text, 2 forwards values while a predicate
 * holds, and any other index runs an action before forwarding downstream.
 */
package app.flow

import app.target.EventTarget
import events.Event
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate", "unused")
class CollectLambda(
    @JvmField val first: Any?,
    // Selects which collector body runs in emit.
    @JvmField val index: Int,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    constructor(itemsAction: suspend (Any?) -> Unit, textAction: suspend (CharSequence) -> Unit) :
        this(itemsAction, 1, textAction)

    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) :
        this(downstream, 3, action)

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // A value that is not an Event fails this cast at emit time.
                val event = value as Event
                (first as EventHandler).handle(second as EventTarget, event)
            }
            1 -> doResume(value as Pair<*, *>)
            2 -> {
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // Stops the upstream collection once the predicate fails.
                    throw app.media.saver.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(this)
                }
            }
            else -> {
                val downstream = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Unit).invoke(value)
                // The action runs before forwarding, so it sees each value before downstream does.
                downstream.emit(value)
            }
        }
    }

    /**
     * Always calls the first action with the pair's first element, even when that element is null
     * or empty.
     */
    suspend fun doResume(`$result`: Pair<*, *>) {
        (first as suspend (Any?) -> Unit).invoke(`$result`.first)
        val dup = `$result`.first
        val theString = `$result`.second

        // The text action runs only for a non-empty collection and non-blank text, so a pair of an
        // empty list and "a" runs the first action alone.
        if (!(dup as Collection<*>?).isNullOrEmpty()) {
            if (!(theString as CharSequence?).isNullOrBlank()) {
                (second as suspend (CharSequence) -> Unit).invoke(theString)
            }
        }
    }
}
