/*
 * Turns one splash stage into the launch block a coroutine scope runs, by delegating to a suspend
 * lambda that calls the chosen stage. page and stage are fixed when the block is built, and
 * SplashFlow is created anew each time the block runs.
 */
package app.splash

import com.dramevio.rich.filemanager.splash.SplashPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block running one stage of [SplashFlow] for [page]; [completion] is unused (always null). */
class SplashPageAction(
    page: SplashPage,
    completion: Continuation<*>?,
    stage: Int,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> by stageBlock(page, stage)

/**
 * The cast works because a suspend lambda with a receiver is a function of that receiver and a
 * continuation.
 */
@Suppress("UNCHECKED_CAST")
private fun stageBlock(page: SplashPage, stage: Int): Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        val flow = SplashFlow(page)
        when (stage) {
            0 -> flow.stage0()
            1 -> flow.stage1()
            2 -> flow.stage2()
            3 -> flow.stage3()
            4 -> flow.stage4()
            else -> flow.stage5()
        }
    }
    return block as Function2<CoroutineScope, Continuation<in Unit>, Any?>
}
