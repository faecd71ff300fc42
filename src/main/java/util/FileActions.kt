package util

import app.files.FileData
import app.files.FileOpener

/** File actions of the list rows: opening a file with the app the system picks. */
object FileActions {
    /** Opens [item]; false when no app can open it. */
    @JvmStatic
    fun openFile(item: FileData): Boolean = FileOpener.open(item)
}
