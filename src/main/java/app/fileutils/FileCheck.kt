package app.fileutils

import java.io.File

/** File moves and deletions of the file tools and the recycle bin. */
object FileCheck {

    /**
     * Moves [source] (a file or a folder tree) to [target]: a rename when both are on one volume,
     * else a copy then the removal of the source. False when [target] exists or the copy fails; once
     * the copy stands, true even if part of the source cannot be removed.
     * [defaultsMask] is the defaults mask some compiled callers pass; it changes nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun moveFile(source: File, target: File, @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0): Boolean {
        if (!source.exists() || target.exists()) return false
        target.parentFile?.mkdirs()
        if (source.renameTo(target)) return true
        return source.copyRecursively(target, overwrite = false).also { if (it) source.deleteRecursively() }
    }

    /** Deletes [file] with everything under it; true when nothing of it is left. */
    @JvmStatic
    fun check(file: File): Boolean = file.deleteRecursively()
}
