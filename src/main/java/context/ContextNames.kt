/*
 * Exposes kotlin.coroutines' context types and singletons under other names, so callers can use
 * the library's CoroutineContext, its elements, the interceptor key and the empty context without
 * naming them. The suppression at the top is what lets the last function reach the library's
 * internal CombinedContext constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// kotlin.coroutines' context types under the decompiled names (app.installer.SwitchFunction).
typealias TaskContext = CoroutineContext

typealias ContextElement = CoroutineContext.Element

typealias Interceptor = ContinuationInterceptor

object EmptyContext {
    val INSTANCE: CoroutineContext
        get() = EmptyCoroutineContext
}

object InterceptorKey {
    val INSTANCE: CoroutineContext.Key<ContinuationInterceptor>
        get() = ContinuationInterceptor
}

/** The context of [left] with [element] added (kotlin's CombinedContext, which takes them the other way round). */
fun CombinedContext(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    kotlin.coroutines.CombinedContext(left, element)
