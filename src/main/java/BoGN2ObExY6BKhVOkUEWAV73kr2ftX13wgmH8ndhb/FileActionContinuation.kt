/*
 * Runs one of several unrelated suspend bodies, chosen by kind. target is cast to whatever that
 * kind needs (a page, a view model or a Function0), and arg carries the extra input that only
 * kinds 18 and 22 read. Kinds 16, 19 and 20 switch to the main dispatcher before touching views.
 * Kind 18 suspends on the recognizer's callbacks and then writes its result to the view model.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.CardListBinding2
import app.ui.binding.FileDetailBinding
import app.ui.binding.FileItemBinding
import app.ui.binding.FooterBinding
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.ocr.OcrPage
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The merged suspend lambda of several pages (R8 folded them into one class, [kind] picks the body):
 * - 16, 19, 20: the follow-up a list page (big files, duplicates, empty folders) runs once its first list is
 *   shown (the CompletionListener's onFirst): the loading animation stops and its panel goes away;
 * - 18: the OCR page reads the text of the picked image [arg] (a Uri) and publishes it;
 * - 22: the file page's view model opens the folder named [arg] below the current path;
 * - -1: the (block, null) form runs a blocking block (a Function0) interruptibly on the caller's dispatcher.
 */
class FileActionContinuation(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope?) -> Unit {

    /**
     * Leaves arg null, so it fits kinds 16, 19 and 20; kinds 18 and 22 cast arg and need the
     * four-argument form.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    /**
     * Kind -1 falls to the else branch, so block must be a Function0.
     */
    constructor(block: Any?, completion: Continuation<*>?) : this(block, null, completion, -1)

    override suspend fun invoke(scope: CoroutineScope?) {
        when (kind) {
            // View changes must run on the main thread, whatever dispatcher the caller is on.
            16, 19, 20 -> withContext(Dispatchers.Main) { hideLoading((target as BasePage<*>).binding) }
            18 -> recognize(target as OcrPage, arg as android.net.Uri)
            22 -> {
                val viewModel = target as filepage.FileViewModel
                // A null current path counts as empty; e.g. [storage, Download] plus "Music" gives
                // [storage, Download, Music].
                val path = (viewModel.listMutable.value as List<*>?).orEmpty() + (arg as String)
                // The new path is stored before loadPages loads it.
                viewModel.listMutable.value = path
                viewModel.loadPages(path)
            }
            else -> runInterruptible { (target as Function0<*>).invoke() }
        }
    }

    /** Stops the page's loading animation and hides its panel: the list is there. */
    private fun hideLoading(binding: ViewBinding) {
        // Each binding keeps its footer under a different property; any other binding type returns
        // here, and the animation keeps running.
        val footer: FooterBinding = when (binding) {
            is FileItemBinding -> binding.footerBinding
            is FileDetailBinding -> binding.toolbarPanel
            is CardListBinding2 -> binding.contentSlot
            else -> return
        }
        footer.lottieView.cancelAnimation()
        footer.root.visibility = View.GONE
    }

    /** Runs ML Kit text recognition on [uri]; the page's view model gets the text and the loaded flag. */
    private suspend fun recognize(page: OcrPage, uri: android.net.Uri) {
        val viewModel = page.viewModel
        // An unreadable file (IOException) and a failed recognition both end as null text.
        val text: String? = try {
            val image = InputImage.fromFilePath(page, uri)
            // Turns the recognizer's Task listeners into a suspension that resumes with the text,
            // or with null on failure.
            suspendCancellableCoroutine { continuation ->
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                    .addOnSuccessListener { continuation.resume(it.text) }
                    .addOnFailureListener { continuation.resume(null) }
            }
        } catch (e: java.io.IOException) {
            null
        }
        // The text is set before loadingState turns true, so a reader reacting to the flag finds
        // it in place.
        viewModel.selectedState.value = text
        viewModel.loadingState.value = true
    }
}
