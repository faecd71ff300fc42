package app.installer

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Sets the element's value on the current thread and returns the old one (updateThreadContext). */
fun ThreadContextElement<*>.updateContext(context: CoroutineContext): Any? = updateThreadContext(context)
