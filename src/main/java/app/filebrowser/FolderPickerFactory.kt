package app.filebrowser

import app.clean.intent.BundleFactory
import app.file.extra.FilePathExtra
import app.files.FileData
import app.support.StringDecoder
import callback.ActionCallback
import callbacks.Page

/**
 * The folder picker that copies the files [files] gives into the folder the user picks (FileView's
 * selection-bar item od): [done] runs once they are pasted, [created] gets a folder made in the picker.
 */
fun FileBrowserFragment.Companion.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
    files: () -> List<FileData>,
    done: ActionCallback,
    created: (Any?) -> Any?,
): FileBrowserFragment = FileBrowserFragment().apply {
    // Type 0 pastes a copy (1 extracts, 3 moves); the key is the one setupListeners reads
    arguments = BundleFactory.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to FilePathExtra(null, files(), 0))
    mCallback = Page { _, _, _ -> done.invoke(null) }
    total = ActionCallback { created(it) }
}
