/*
 * A click handler whose action picks the job: 0 opens a create-file page for the current path, 1
 * reloads the listing, and any other value opens a page for the current selection and then
 * reloads.
 */
package app.filebrowser

import android.view.View
import app.continuation.ImageLoadTask
import app.file.extra.FileCreateExtra
import app.support.ClearPagesLambda
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R

class FileOpClickListener(val owner: FileBrowserFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fileBrowserFragment = owner
                val extra = FileCreateExtra(owner.rootPath.value, true)
                // AddItemFunction in mode 1 receives the result, adding the created file to the
                // view or showing a toast when none came back.
                val request = ClearPagesLambda.create(extra, AddItemFunction(fileBrowserFragment, 1))
                val activity = fileBrowserFragment.parentFragmentManager
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                request.showFragment(activity)
            }
            1 -> owner.refresh()
            else -> {
                // Selection types 3 and 1 get their own title, anything else the default one
                val title: String = when (owner.pathExtra?.type) {
                    3 -> owner.getString(R.string.mz)
                    1 -> owner.getString(R.string.mv)
                    else -> owner.getString(R.string.mw)
                }
                val fragment = owner
                val values = fragment.pathExtra?.selectedList
                // Falls back to 0 when there is no pathExtra or no selected list.
                val intOrNull = values?.size ?: 0
                fragment.openPage(intOrNull, title, null, ImageLoadTask(fragment, null, 3))
                fragment.refresh()
            }
        }
    }

}
