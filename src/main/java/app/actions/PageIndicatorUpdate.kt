/*
 * Acts as a two-argument suspend lambda that either runs the navigator's page loader and then
 * refreshes it, or writes a one-based page label into the navigator's binding. create copies the
 * navigator and mode into a new instance, invoke calls create and then invokeSuspend, and
 * invokeSuspend branches on mode. In mode 0, pageIndex steps from 0 to 1 before the loader runs,
 * so resuming after suspension goes straight to the refresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.actions

import com.dramevio.rich.filemanager.R
import app.support.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PageIndicatorUpdate : SuspendLambda, (Any?, Any?) -> Any? {
    // 0: runs the navigator's page loader, then refreshes; 1: shows the page label
    val mode: Int
    val navigator: ItemSelectDialog

    // In mode 0 this holds the resume step, in mode 1 the zero-based page index
    var pageIndex: Int = 0

    constructor(
        navigator: ItemSelectDialog,
        pageIndex: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        this.navigator = navigator
        this.pageIndex = pageIndex
    }

    constructor(
        navigator: ItemSelectDialog,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        this.navigator = navigator
    }

    /**
     * The value argument is ignored, and pageIndex is copied only in mode 1, so a mode 0 copy
     * always starts at step 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> PageIndicatorUpdate(navigator, completion as Continuation<Any?>)
            else -> PageIndicatorUpdate(navigator, pageIndex, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    /**
     * Mode 0 passes on invokeSuspend's result, which can be COROUTINE_SUSPENDED, while mode 1
     * discards it and returns Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (mode) {
            0 -> (create(scope, completion as Continuation<*>) as PageIndicatorUpdate)
                .invokeSuspend(Result.success(unit))
            else -> {
                (create(scope, completion as Continuation<*>) as PageIndicatorUpdate)
                    .invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val now = navigator
        val unit = Unit
        when (mode) {
            0 -> {
                val label = pageIndex
                if (label != 0) {
                    if (label != 1) {
                        // Any resume step other than 0 or 1 is rejected as an invalid state.
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = now.pageLoader
                    // This is set before the loader is called, so when the loader resumes this
                    // continuation, the step-1 branch runs and skips the loader.
                    pageIndex = 1
                    val outcome = loader.invoke(now, this)
                    val suspended = COROUTINE_SUSPENDED
                    // A loader that finishes without suspending falls through to the refresh in
                    // this same call.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                now.refresh()
                return unit
            }
            else -> {
                result.throwOnFailure()
                // A zero total leaves the text untouched; for example, pageIndex 2 with a total of
                // 5 passes "3" and "5" to the format.
                if (now.total != 0) {
                    now.binding.valueText.setText(
                        now.getPageText(
                            R.string.pz,
                            (pageIndex + 1).toString(),
                            now.total.toString()
                        )
                    )
                }
                return unit
            }
        }
    }
}
