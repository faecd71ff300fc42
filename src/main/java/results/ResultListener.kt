/*
 * Declares a single-method callback that receives an int code and an optional Bundle.
 */
package results

import android.os.Bundle

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: receives a result code with its data.
fun interface ResultListener {
    fun onReceiveResult(flags: Int, params: Bundle?)
}
