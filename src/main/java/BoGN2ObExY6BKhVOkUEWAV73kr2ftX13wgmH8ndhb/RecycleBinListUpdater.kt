/*
 * Serves as a one-argument callback whose argument type depends on mode. Mode 0 takes the current
 * list of trash files and refreshes the action button, empty view and select-all state. Any other
 * mode takes a single trash file and opens it through an intent built from its path.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import android.view.View
import app.clean.intent.IntentFactory
import app.file.extra.FileExtra
import app.trash.TrashFile
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.FilePage
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage

class RecycleBinListUpdater(val page: RecycleBinPage, val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(e: Any?) {
        when (mode) {
            0 -> {
                val requestCode = e as List<TrashFile>
                RecycleBinPage.requestCode
                page.binding.button.isEnabled = requestCode.isNotEmpty()
                page.binding.emptyView.visibility = if (requestCode.isNotEmpty()) View.VISIBLE else View.GONE
                // Select-all is selected only when the list size equals totalCount, for example 3
                // listed out of a totalCount of 3.
                page.binding.selectAll.isSelected = requestCode.size == page.viewModel.totalCount
                if (requestCode.isEmpty()) {
                    page.binding.button.text = page.getString(R.string.og)
                } else {
                    page.binding.button.text = page.getString(R.string.oh, requestCode.size)
                }
            }
            else -> {
                RecycleBinPage.requestCode
                FilePage.requestCode
                // A value that is not a TrashFile fails this cast with a ClassCastException.
                val intent = IntentFactory.createIntent(FileExtra((e as TrashFile).path, 2))
                page.startActivity(intent)
            }
        }
    }
}
