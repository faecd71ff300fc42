/*
 * Suspend block whose single argument is never read; kind alone picks the work. Kinds 0 and 13
 * switch to the main dispatcher because they touch views, kinds 5 and 21 call straight into their
 * page or model in the caller's context, and any other kind throws IllegalStateException.
 */
package app.installer

import android.net.Uri
import app.storage.ToastHelper
import com.rajat.pdfviewer.PdfRendererView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks the pages launch, picked by [kind] (the decompiled merged lambda; [completion] is unused).
 * Kind 0: the installer page [target] could not read its file: it says so and closes (TaskDispatcher 0).
 * Kind 21: loads the recent files page's list (RecentFilePage, on Dispatchers.IO).
 * Kind 13: opens the pdf [arg] (a uri; [extra] its cache key) in the pdf view [target] and reports the outcome.
 */
class ConfirmActionListener(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    /**
     * The shorter constructors leave extra, and then arg, null; kinds 0 and 21 need only target.
     */
    constructor(target: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) : this(target, arg, null, completion, kind)

    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, null, completion, kind)

    /** The (kind, target) form the installer page builds. */
    constructor(kind: Int, target: Any?) : this(target, null, null, null, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> withContext(Dispatchers.Main) {
                TaskDispatcher(0, target).invoke()
            }
            // the view's status listener hears how the load went (the page hides its progress, or says why and closes)
            13 -> withContext(Dispatchers.Main) {
                // This cast sits before the try, so a target that is not a PdfRendererView throws
                // ClassCastException to the caller rather than reaching the error listener.
                val view = target as PdfRendererView
                try {
                    view.initWithUri(arg as Uri)
                    // Reached only when initWithUri returned without throwing; the listener
                    // receives the uri's string form.
                    view.statusListener?.onPdfLoadSuccess(arg.toString())
                } catch (e: Exception) {
                    // onError returns Unit, so the elvis fires only when there is no status
                    // listener; then a toast shows the message, or empty text when the exception
                    // has none.
                    view.statusListener?.onError(e) ?: ToastHelper.showMessage(e.message ?: "")
                }
            }
            // the create dialog's name [arg] is made in its folder (InputSubmitListener's task)
            5 -> (target as app.actions.StoragePathFragment).resolvePaths(arg.toString(), app.actions.ActionHost { })
            21 -> app.recent.loadRecentFiles(target as app.recent.PreviewViewModel)
            else -> throw IllegalStateException("ConfirmActionListener kind $kind is not written")
        }
    }
}
