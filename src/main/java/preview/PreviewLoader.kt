/*
 * Holds one FileItem; the empty companion object allows extension members.
 */
package preview

import app.files.FileItem

/** The file whose package or document id FileTaskCoroutine (case 4) reads. */
class PreviewLoader(@JvmField val fileItem: FileItem) {
    companion object
}
