/*
 * Implements several two-argument callbacks in one BinaryFunction, choosing the behaviour from the
 * selector fixed at construction. Selectors 0, 1, 7 and 15, plus the else branch, compare two
 * values and return an Int. Selectors 4, 5, 6, 8, 9 and 16 to 19 combine an accumulator with one
 * ContextElement, as in a fold. The remaining selectors cast their arguments and return
 * VoidResult.INSTANCE. Most branches use plain `as` casts, so an argument of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.installer

import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.custom.FileView
import context.CombinedContext
import context.ContextElement
import context.EmptyContext
import context.Interceptor
import context.InterceptorKey
import context.TaskContext
import events.PrioritizedEvent
import execution.ExecutionContext
import functions.BinaryFunction
import history.HistoryEntry
import java.util.Locale
import observers.ObserverRegistry
import queue.QueuedItem
import ranking.RankedItem
import results.VoidResult
import shared.SharedValues
import threads.ThreadElement
import kotlinx.coroutines.internal.ThreadState
import toggles.ToggleItem
import app.files.FileData

/**
 * Two-argument callback whose behaviour is chosen by [selector].
 */
class SwitchFunction(
    @JvmField val selector: Int,
) : BinaryFunction {

    /**
     * Any selector not listed falls to the else branch, which expects two QueuedItem arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val first = p1 as PrioritizedEvent
            val second = p2 as PrioritizedEvent

            // A tie on priority is broken by name. For example, two events with priority 2 named
            // "b" and "a" compare positive, so "a" sorts first. Otherwise the lower priority sorts
            // first.
            if (first.priority == second.priority) {
                first.name.compareTo(second.name)
            } else {
                first.priority.compareTo(second.priority)
            }
        }
        1 -> {
            val first = p1 as RankedItem
            val second = p2 as RankedItem

            // descending order
            second.score.compareTo(first.score)
        }
        2 -> {
            p1 as Boolean
            p2 as List<*>?
            val current = SharedValues.current

            VoidResult.INSTANCE
        }

        3 -> {
            p1 as ExecutionContext
            p2 as Int
            VoidResult.INSTANCE
        }

        // counts thread elements; a count of 0 is replaced by the element itself
        4 -> {
            val element = p2 as ContextElement?
            if (element is ThreadElement) {
                // An accumulator that is not an Int, including null, counts as 1. So p1 = 3 gives
                // 4, and p1 = null gives 2.
                val count = p1 as? Int ?: 1

                if (count == 0) element else count + 1
            } else {
                p1
            }
        }

        // first thread element found
        5 -> {
            val found = p1 as ThreadElement?
            val element = p2 as ContextElement?

            found ?: element as? ThreadElement
        }
        // stores the previous value of every thread element into the state
        6 -> {
            val state = p1 as ThreadState
            val element = p2 as ContextElement?

            if (element is ThreadElement) {
                // The element's updateContext receives the state's context, and the value it
                // returns is recorded against that element through append. Elements that are not
                // ThreadElement leave the state unchanged. The same state object is returned, so
                // it carries through each step of the fold.
                val oldValue = element.updateContext(state.context)
                state.append(element, oldValue)
            }

            state
        }

        7 -> {
            val language = (p1 as Locale).language
            val otherLanguage = (p2 as Locale).language
            language.compareTo(otherLanguage)
        }

        8 -> {
            val text = p1 as String
            val element = p2 as ContextElement

            // Starting from an empty string, the first element is rendered alone and each later
            // one is appended after ", ". For example, "A" becomes "A, B".
            if (text.isEmpty()) element.toString() else "$text, $element"
        }

        // adds the element to the context, keeping the interceptor outermost
        9 -> {
            val accumulated = p1 as TaskContext
            val element = p2 as ContextElement

            // Removing the element's key first means that an element whose key is already present
            // replaces the old entry instead of being added twice. If nothing else remains, the
            // element is returned by itself.
            val removed = accumulated.minusKey(element.key)
            if (removed === EmptyContext.INSTANCE) {
                element
            } else {
                val interceptor = removed.get(InterceptorKey.INSTANCE) as Interceptor?

                if (interceptor == null) {
                    CombinedContext(element, removed)
                } else {
                    // When the interceptor is the only other entry, the result is
                    // CombinedContext(interceptor, element). Otherwise the element is first
                    // combined with the remaining entries, and the interceptor is placed in the
                    // first argument position around that.
                    val left = removed.minusKey(InterceptorKey.INSTANCE)
                    if (left === EmptyContext.INSTANCE) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
        10 -> {
            p1 as FileData
            p2 as Boolean
            VoidResult.INSTANCE
        }

        11 -> {
            p1 as String
            p2 as Int
            VoidResult.INSTANCE
        }

        12 -> {
            p1 as List<*>
            p2 as String?
            VoidResult.INSTANCE
        }

        13 -> {
            p1 as Int
            p2 as Int
            VoidResult.INSTANCE
        }

        14 -> {
            p1 as Int
            p2 as Int
            val observable = ObserverRegistry.observable
            VoidResult.INSTANCE
        }

        15 -> {
            val first = p1 as HistoryEntry
            val second = p2 as HistoryEntry

            // descending order
            second.timestamp.compareTo(first.timestamp)
        }
        16 -> {
            // Every element is counted, whatever its type, which differs from selector 4.
            val count = p1 as Int
            p2 as ContextElement?

            count + 1
        }
        17 -> {
            val result = p1 as Boolean
            p2 as ContextElement?

            result
        }

        // Delegates to TaskContext.plus, and selector 19 does the same.
        18 -> (p1 as TaskContext).plus(
            p2 as ContextElement
        )
        19 -> (p1 as TaskContext).plus(
            p2 as ContextElement
        )
        20 -> {
            p1 as Int
            p2 as Int
            val defaultProgress = CircleProgressBar.DEFAULT_PROGRESS
            VoidResult.INSTANCE
        }
        21 -> {
            p1 as FileData
            p2 as Boolean
            val config = FileView.config
            VoidResult.INSTANCE
        }
        else -> {
            val first = p1 as QueuedItem
            val second = p2 as QueuedItem

            // Sorts ascending by priority, with no tie-break, which differs from selector 0.
            first.priority.compareTo(second.priority)
        }
    }
}
