@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import android.net.Uri
import android.widget.FrameLayout
import androidx.lifecycle.yNppHM9Q3bSh6tz7C5trG4jqX16F_2
import app.ads.bootstrap.AdSdkBootstrap
import app.ads.list.ListAdItem
import app.ads.list.ListAdViewHolder
import app.heap.MainDispatcherHolder
import error.CoroutineLauncher
import error.DispatcherProvider
import app.iteration.ValueHolder
import app.lifecycle.LifecycleBlockTask
import app.pdf.SaveOutcomeTask
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import com.rajat.pdfviewer.PdfViewerActivity
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block taking two arguments. [variant] selects which body an instance runs;
 * [label] holds the resume point of that body.
 */
class ImageLoadTask : SuspendLambda, (Any?, Any?) -> Any? {

    @JvmField
    val variant: Int

    @JvmField
    var target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    var label: Int = 0

    constructor(
        scope: yNppHM9Q3bSh6tz7C5trG4jqX16F_2,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 18
        target = scope
        argument = block as SuspendLambda
    }

    /** Runs the captured block on the immediate main dispatcher, bound to the scope's lifecycle. */
    private fun runOnMainImmediate(result: Result<Any?>): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val lifecycle = (target as yNppHM9Q3bSh6tz7C5trG4jqX16F_2).yWvV13TXvkybPlIJ7t
            val block = argument as SuspendLambda
            this.label = 1
            val dispatchers = DispatcherProvider.INSTANCE
            val outcome = CoroutineLauncher.runInContext(
                MainDispatcherHolder.dispatcher.immediate,
                LifecycleBlockTask(lifecycle, block as (Any?, Any?) -> Any?, null),
                this
            )
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /** Calls the captured block with the value held by [argument] and returns its result. */
    private fun invokeWithValue(result: Result<Any?>): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return result.getOrThrow()
        }
        result.throwOnFailure()
        val block = target as SuspendLambda
        val value = (argument as ValueHolder).value
        this.label = 1
        val outcome = (block as (Any?, Any?) -> Any?).invoke(value, this)
        val suspended = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /** Loads an ad into the holder's container and marks the holder as loaded. */
    private fun loadAdIntoContainer(result: Result<Any?>): Any? {
        val holder = target as ListAdViewHolder
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val container = holder.binding.container as FrameLayout
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val adUnitId = (argument as ListAdItem).adUnitId
            this.label = 1
            val outcome = AdSdkBootstrap.loadAd(container, adUnitId, R.layout.ch, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        holder.isAdLoaded.set(true)
        return Unit
    }

    /**
     * Copies the viewer's file to the content URI in [argument], then reports the outcome
     * on the main dispatcher (0 after a successful copy, 1 after a failure).
     */
    private fun copyPdfToUri(result: Result<Any?>): Any? {
        val activity = target as PdfViewerActivity
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        val error: Exception = if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                return Unit
            }
            try {
                result.throwOnFailure()
                return Unit
            } catch (e: Exception) {
                e
            }
        } else {
            result.throwOnFailure()
            try {
                val path = activity.pnSY530d5V5opSzpgzjv1gooZScHjK3 ?: return Unit
                val file = File(path)
                activity.contentResolver.openOutputStream(argument as Uri)?.use { output ->
                    FileInputStream(file).use { input -> input.copyTo(output) }
                }
                val dispatchers = DispatcherProvider.INSTANCE
                val mainDispatcher = MainDispatcherHolder.dispatcher
                val task = SaveOutcomeTask(activity, null, 0)
                this.label = 1
                if (CoroutineLauncher.runInContext(mainDispatcher, task, this) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Exception) {
                e
            }
        }
        error.message
        val dispatchers = DispatcherProvider.INSTANCE
        val mainDispatcher = MainDispatcherHolder.dispatcher
        val task = SaveOutcomeTask(activity, null, 1)
        this.label = 2
        if (CoroutineLauncher.runInContext(mainDispatcher, task, this) !== suspended) {
            return Unit
        }
        return suspended
    }
}
