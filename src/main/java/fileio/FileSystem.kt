/*
 * Reads files through okio sources. FileSystem opens a platform file as a FileHandle, and every
 * source from that handle keeps its own offset while sharing the one RandomAccessFile. Closing a
 * source does nothing, so the handle must be closed to release the file.
 */
package fileio

import java.io.File
import java.io.RandomAccessFile
import okio.Buffer
import okio.Source
import okio.Timeout

/** A path in a [FileSystem] ("/"-separated). */
data class Path(val value: String) {
    /**
     * Only leading slashes of child are dropped: Path("a/") / "/b" and Path("a") / "b" both give
     * "a/b".
     */
    operator fun div(child: String): Path =
        Path(if (value.endsWith("/")) value + child.trimStart('/') else value + "/" + child.trimStart('/'))

    override fun toString(): String = value
}

/** A read-only file system. */
open class FileSystem {
    /** Opens the file at [path] of the platform's file system for reading. */
    open fun openReadOnly(path: Path): FileHandle = FileHandle(RandomAccessFile(File(path.value), "r"))
}

/** An open file: its [size] and [source]s from any offset. */
class FileHandle(private val file: RandomAccessFile) : java.io.Closeable {
    fun size(): Long = file.length()

    /** The bytes from [offset] to the end. */
    fun source(offset: Long): Source = object : Source {
        private var position = offset

        override fun read(sink: Buffer, byteCount: Long): Long {
            // Reads at most 8192 bytes per call, whatever byteCount asks for.
            val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
            // The seek and the read run under the file's lock, so sources sharing the handle
            // cannot move each other's position mid-read.
            val n = synchronized(file) {
                file.seek(position)
                file.read(bytes)
            }
            if (n <= 0) return -1L
            position += n
            sink.write(bytes, 0, n)
            return n.toLong()
        }

        override fun timeout(): Timeout = Timeout.NONE

        override fun close() {}
    }

    override fun close() {
        file.close()
    }
}

/** A zip archive read as a file system: [index] holds its entries by path. */
class ArchiveFileSystem(
    @JvmField val zipPath: Path,
    @JvmField val fileSystem: FileSystem,
    @JvmField val index: Map<Path, zipfs.ArchiveEntry>,
) : FileSystem()
