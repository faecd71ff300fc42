/*
 * Hands the stored file to the PDF load action reached through the holder's view model.
 */
package app.carousel

import app.pdf.loader.PdfLoadAction
import app.tasks.runnable.AdStateHolder
import viewer.PdfViewModel
import java.io.File

class ActionHandler(private val client: AdStateHolder, private val targetFile: File) {
    suspend operator fun invoke() {
        // Both casts throw ClassCastException when the objects are of other types.
        val viewModel = client.viewModel as PdfViewModel
        val loadAction = viewModel.loadAction as PdfLoadAction
        loadAction(targetFile)
    }
}
