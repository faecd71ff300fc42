/*
 * Routes one callback entry point to one of six behaviours chosen by caseIndex, reading primary
 * and secondary as constructor-bound context and param as the value supplied at invoke time. Each
 * branch casts these three to the types its case expects, so a mismatched pairing fails with
 * ClassCastException. The branches cover cancelling a pending handler task, posting an ad-loading
 * task to the main thread, loading a PDF file into a renderer view, storing a list selection, and
 * opening a target activity after confirmation.
 */
package app.pdf.loader

import ads.AdTimer
import adconfig.AdTimingConfig
import adapter.PageIndexHolder
import adapter.PageIndexSource
import app.carousel.AdLoadTask
import app.file.extra.NoPermissionExtra
import app.settings.model.Reminder
import app.settings.model.SettingSwitch
import android.content.Intent
import android.os.Handler
import android.os.Looper
import cache.CacheStrategy
import callback.ActionCallback
import com.dramevio.rich.filemanager.open.permission.NoPermissionPage
import com.rajat.pdfviewer.PdfRendererView
import error.launch
import java.io.File
import tasks.CancelableTask
import tasks.FileLoadTask

// One callback class shared by several call sites; caseIndex picks the behaviour.
class PdfLoadAction(
    private val primary: Any?,
    private val caseIndex: Int,
    private val secondary: Any?
) : ActionCallback {

    override fun invoke(param: Any?): Any? {
        // Any caseIndex other than 0 to 4, negative values included, falls to the permission-page
        // branch.
        when (caseIndex) {
            0 -> {
                val holder = primary as FilterSettings
                val task = secondary as CancelableTask
                val error = param as Throwable
                // Cancels the task only if it is still queued on the holder's handler; the
                // Throwable param is cast but never read.
                holder.handler.removeCallbacks(task)
            }
            1 -> run {
                val timerRef = primary as AdTimer
                val timeout = secondary as AdTimingConfig
                val recordsScan = param as Long
                // Posting to the main looper makes AdLoadTask run on the UI thread after messages
                // already queued there, whichever thread invoked this.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(
                    AdLoadTask(timerRef, recordsScan, timeout, 0)
                )

            }
            2 -> run {
                val renderView = primary as PdfRendererView
                val cacheStrategy = secondary as CacheStrategy
                val fileFromApp = param as File
                try {
                    // The strategy is set on the view and also passed to FileLoadTask.
                    renderView.cacheStrategy = cacheStrategy
                    val name = fileFromApp.getName()
                    val listener = renderView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0
                    listener?.onStart()

                    renderView.YmUPv2nwwvF0O6uMj43t.launch(
                        block = FileLoadTask(fileFromApp, renderView, name, cacheStrategy, null, 4)
                    )
                    renderView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0?.onLoadSuccess(fileFromApp.absolutePath)
                } catch (ex: Exception) {
                    // Exceptions thrown while starting or launching the load go to the listener's
                    // onError rather than to the caller.
                    renderView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0?.onError(ex)
                }


            }
            3 -> {

                val options = primary as List<Reminder>
                val holder = secondary as PageIndexHolder
                val index = param as Int
                val position = holder.currentPosition()
                // For example, position 2 and index 1 set options[2].selected to 1, then call
                // initData with options[2].type and 1; a position outside the list throws.
                options[position].selected = index // Record the selected item of this item
                holder.initData.invoke(options[position].type, index)
            }

            4 -> {
                val tasks = primary as List<SettingSwitch>
                val holder = secondary as PageIndexSource
                val index = param as Int

                val position = holder.currentPosition()
                tasks[position].selected = index // Record the selected item of this item
                holder.initData.invoke(tasks[position].type, index)
            }
            else -> {
                // primary   -> extra: NoPermissionExtra?
                // secondary -> callbackView: NoPermissionPage
                // param     -> confirmed: Boolean
                val extra = primary as NoPermissionExtra?
                val confirmed = param as Boolean
                val callbackView = secondary as NoPermissionPage
                val receiptType = NoPermissionPage.DEFAULT_TYPE
                if (confirmed) {
                    try {
                        val activitySet = extra?.intent ?: Intent()
                        val className = extra?.targetClass?.name ?: ""
                        val collection = activitySet.setClassName(callbackView, className)
                        callbackView.startActivity(collection)
                    } catch (ignored: Exception) {
                    }
                    // Runs even when starting the activity threw, because the catch above swallows
                    // the failure; an unconfirmed choice leaves the page open.
                    callbackView.finish()
                }

            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
