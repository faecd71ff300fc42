package app.filebrowser

import app.clean.intent.BundleFactory
import app.file.extra.FilePathExtra
import app.files.FileData
import app.support.StringDecoder
import callback.ActionCallback
import callbacks.Page

/**
 * The folder picker that moves the files [files] gives into the folder the user picks (FileView's
 * selection-bar item od; the more sheet's copy passes [type] 0): [done] runs once they are pasted,
 * [created] gets a folder made in the picker.
 */
fun FileBrowserFragment.Companion.newInstance(
    files: () -> List<FileData>,
    done: ActionCallback,
    created: (Any?) -> Any?,
    type: Int = 3,
): FileBrowserFragment = FileBrowserFragment().apply {
    // Type 3 moves (0 pastes a copy, 1 extracts); the key is the one setupListeners reads
    arguments = BundleFactory.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to FilePathExtra(null, files(), type))
    mCallback = Page { _, _, _ -> done.invoke(null) }
    total = ActionCallback { created(it) }
}
