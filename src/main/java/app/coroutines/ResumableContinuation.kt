/*
 * A single-use continuation whose state leaves UNDECIDED only once. It moves to an Outcome when a
 * resume comes first, or to SUSPENDED when getResult comes first and then to RESUMED. Resumes and
 * getResult race by compareAndSet on one atomic state, so exactly one of them decides whether the
 * value is returned directly or passed to the delegate. Any later resume is dropped.
 */
package app.coroutines

import app.channel.ChannelSegment
import app.channel.ChannelSymbols
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * A one-shot continuation a channel receiver parks in a cell (kotlinx's cancellable continuation, reduced
 * to what app.channel needs): resumed before [getResult] it hands the value back at once, else [getResult]
 * answers COROUTINE_SUSPENDED and the later resume goes to [delegate].
 */
class ResumableContinuation(private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    /**
     * Set by invokeOnCancellation; whichever resume wins disposes it, so the Job handler is
     * dropped once a value arrives.
     */
    private val cancellationHandle = AtomicReference<DisposableHandle?>(null)

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        // The loop repeats only when a compareAndSet loses to a concurrent getResult or resume.
        while (true) {
            val current = state.get()
            when {
                // Example: a sender resumes first, the Outcome is stored, and getResult later
                // returns the value without suspending.
                current === UNDECIDED -> if (state.compareAndSet(UNDECIDED, Outcome(result))) {
                    cancellationHandle.get()?.dispose()
                    return
                }
                current === SUSPENDED -> if (state.compareAndSet(SUSPENDED, RESUMED)) {
                    cancellationHandle.get()?.dispose()
                    delegate.resumeWith(result)
                    return
                }
                else -> return // already resumed (or cancelled): later values are dropped
            }
        }
    }

    /** Resumes with a boxed result as the decompiled code passes it (a value, or a failure from createFailure). */
    @JvmName("resumeWithBoxed")
    @Suppress("UNCHECKED_CAST")
    fun resumeWith(result: Any?) = resumeWith(Result.success(result) as Result<Any?>)

    /** Resumes with [value]; [onCancellation] is not needed here (the receiver takes the value once). */
    fun resume(value: Any?, @Suppress("UNUSED_PARAMETER") onCancellation: ((Throwable) -> Unit)?) =
        resumeWith(Result.success(value))

    /** The value when already resumed, else COROUTINE_SUSPENDED (the resume will come through the delegate). */
    fun getResult(): Any? {
        // Winning this compareAndSet means no value has arrived yet; the later resume takes the
        // SUSPENDED branch and calls the delegate.
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        val current = state.get()
        return if (current is Outcome) current.result.getOrThrow() else COROUTINE_SUSPENDED
    }

    /** When the waiting coroutine is cancelled, frees [cell] of [segment] and resumes with the cancellation. */
    fun invokeOnCancellation(segment: ChannelSegment, cell: Int) {
        // With no Job in the context, nothing is registered. A normal completion with a null cause
        // does nothing. On cancellation the cell becomes FAILED only if it still holds this
        // continuation, so a sender that already claimed the cell keeps it.
        val handle = context[Job]?.invokeOnCompletion { cause ->
            if (cause != null && segment.cells.compareAndSet(cell, this, ChannelSymbols.FAILED)) {
                resumeWith(Result.failure(cause))
            }
        } ?: return
        cancellationHandle.set(handle)
        val current = state.get()
        // A resume that ran before the handle was stored found nothing to dispose, so this check
        // disposes the handle instead.
        if (current !== UNDECIDED && current !== SUSPENDED) handle.dispose()
    }

    /** Nothing is claimed for reuse: each receive makes a new continuation. */
    fun releaseClaimedReusableContinuation() {
    }

    private class Outcome(@JvmField val result: Result<Any?>)

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
