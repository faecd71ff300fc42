package app.input

import android.os.Bundle
import app.actions.ClearPagesLambda
import app.file.extra.FileCreateExtra
import app.request.InputRequest
import app.support.StringDecoder

// Bridge: opens the create-file dialog (app.actions.ClearPagesLambda) for a request; [onResult]
// gets the created file (FileData?, null when nothing was created).
object InputDialog {
    @JvmStatic
    fun MpjAsZ2cYQs8Of2CDlSbjBZ(request: InputRequest, onResult: (Any?) -> Unit): ClearPagesLambda {
        val dialog = ClearPagesLambda()
        val paths = request.path?.let { listOf(it) }
        dialog.arguments = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FileCreateExtra(paths, false))
        }
        dialog.callback = { onResult(it) }
        return dialog
    }
}
