/*
 * Loads emoji font metadata through a LoadCallback. FontMetadataLoader always ends in onFailed,
 * and ExecutorReleasingCallback forwards either outcome and then shuts down the executor.
 */
package font

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import util.LoadCallback

/** Loads font metadata. */
interface MetadataLoader {
    fun load(callback: LoadCallback)
}

/**
 * Loads the emoji font's metadata from a font provider, on [executor]. Reading the font file needs the
 * emoji2 library, which the app does not ship here: the load ends in onFailed.
 */
class FontMetadataLoader(@JvmField val context: Context, @JvmField val authority: String) : MetadataLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    override fun load(callback: LoadCallback) {
        val run = Runnable { callback.onFailed(UnsupportedOperationException("No emoji font reader for provider $authority")) }
        // executor is read under lock but run outside it; when none is set, the callback fires on
        // the calling thread before load returns.
        synchronized(lock) { executor }?.execute(run) ?: run.run()
    }
}

/** Hands the result on, then shuts the load's executor down. */
class ExecutorReleasingCallback(private val callback: LoadCallback, private val executor: ThreadPoolExecutor) : LoadCallback {
    override fun onLoaded(metadata: Any?) {
        // finally shuts the executor down even when the callback throws; shutdown lets queued
        // tasks finish but takes no new ones.
        try {
            callback.onLoaded(metadata)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(error: Throwable?) {
        try {
            callback.onFailed(error)
        } finally {
            executor.shutdown()
        }
    }
}
