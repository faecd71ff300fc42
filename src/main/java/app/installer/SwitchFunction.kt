@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.installer

import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.custom.FileView
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import events.PrioritizedEvent
import androidx.fragment.app.FragmentManager as ExecutionContext
import history.HistoryEntry
import java.util.Locale
import observers.ObserverRegistry
import queue.QueuedItem
import ranking.RankedItem
import shared.SharedValues
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import app.files.FileData

/**
 * Two-argument callback whose behaviour is chosen by [selector].
 */
class SwitchFunction(
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val first = p1 as PrioritizedEvent
            val second = p2 as PrioritizedEvent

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

            Unit
        }

        3 -> {
            p1 as ExecutionContext
            p2 as Int
            Unit
        }

        // counts thread elements; a count of 0 is replaced by the element itself
        4 -> {
            val element = p2 as CoroutineContext.Element?
            if (element is ThreadContextElement<*>) {
                val count = p1 as? Int ?: 1

                if (count == 0) element else count + 1
            } else {
                p1
            }
        }

        // first thread element found
        5 -> {
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element?

            found ?: element as? ThreadContextElement<*>
        }
        // stores the previous value of every thread element into the state
        6 -> {
            val state = p1 as ThreadState
            val element = p2 as CoroutineContext.Element?

            if (element is ThreadContextElement<*>) {
                val oldValue = element.updateThreadContext(state.context)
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
            val element = p2 as CoroutineContext.Element

            if (text.isEmpty()) element.toString() else "$text, $element"
        }

        // adds the element to the context, keeping the interceptor outermost
        9 -> {
            val accumulated = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element

            val removed = accumulated.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed.get(ContinuationInterceptor) as ContinuationInterceptor?

                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        10 -> {
            p1 as FileData
            p2 as Boolean
            Unit
        }

        11 -> {
            p1 as String
            p2 as Int
            Unit
        }

        12 -> {
            p1 as List<*>
            p2 as String?
            Unit
        }

        13 -> {
            p1 as Int
            p2 as Int
            Unit
        }

        14 -> {
            p1 as Int
            p2 as Int
            val observable = ObserverRegistry.observable
            Unit
        }

        15 -> {
            val first = p1 as HistoryEntry
            val second = p2 as HistoryEntry

            // descending order
            second.timestamp.compareTo(first.timestamp)
        }
        16 -> {
            val count = p1 as Int
            p2 as CoroutineContext.Element?

            count + 1
        }
        17 -> {
            val result = p1 as Boolean
            p2 as CoroutineContext.Element?

            result
        }

        18 -> (p1 as CoroutineContext).plus(
            p2 as CoroutineContext.Element
        )
        19 -> (p1 as CoroutineContext).plus(
            p2 as CoroutineContext.Element
        )
        20 -> {
            p1 as Int
            p2 as Int
            val defaultProgress = CircleProgressBar.DEFAULT_PROGRESS
            Unit
        }
        21 -> {
            p1 as FileData
            p2 as Boolean
            val config = FileView.config
            Unit
        }
        else -> {
            val first = p1 as QueuedItem
            val second = p2 as QueuedItem

            first.priority.compareTo(second.priority)
        }
    }
}
