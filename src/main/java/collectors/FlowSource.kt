package collectors

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A flow whose values are forwarded into a producer's channel. */
typealias FlowSource = Flow<Any?>

/** Collects this flow, sending each value into [scope]'s channel; for state machines passing their continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collectInto(scope: ProducerScope<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect { scope.send(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
