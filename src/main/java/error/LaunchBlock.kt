package error

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn
import kotlin.coroutines.EmptyCoroutineContext

/** Starts [block] in this scope (kotlinx launch with the default context and start). */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job =
    with(this) { launchIn(EmptyCoroutineContext, CoroutineStart.DEFAULT, block) }

/** Starts a decompiled suspend lambda (kotlinx's launch does not take one as such) in this scope. */
fun CoroutineScope.launch(block: Any): Job = CoroutineLauncher.launch(this, null, null, block, 3)
