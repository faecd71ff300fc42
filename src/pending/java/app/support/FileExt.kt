package app.support

import app.tasks2.SafeItem

fun FileEntry.FileData.toSafe(): FileEntry.FileData {
    if (this.target.target) {
        return this
    }

    return SafeItem(this)
}
