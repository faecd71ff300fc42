package app.files.group

import app.files.FileData

/** A group of duplicate files: their common [key] and the [items] that share it. */
class ItemGroup(
    @JvmField val key: String,
    @JvmField val items: List<FileData>,
) {
    /** The files of the group (the name pair-like readers use). */
    @JvmField
    val value: List<FileData> = items

    /** The size of all the files of the group. */
    val totalSize: Long get() = items.sumOf { it.size }
}
