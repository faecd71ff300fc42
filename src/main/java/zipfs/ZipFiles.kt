/*
 * Parses central directory records into ArchiveEntry values whose paths sit under the root "/",
 * then indexes them by path. readEntry expects the source at a file header and leaves it at the
 * next one, after consuming the name, extra field and comment. buildIndex keeps the last entry
 * when two share a path.
 */
package zipfs

import fileio.FileSystem
import fileio.Path
import java.io.IOException
import okio.BufferedSource

/** The class path as a file system: [systemFileSystem] for directories, [classLoader] for the roots. */
class ClasspathFileSystem(
    @JvmField val classLoader: ClassLoader,
    @JvmField val systemFileSystem: FileSystem,
) {
    companion object {
        @JvmField
        val ROOT: Path = Path("/")
    }
}

/** A zip's end of central directory record. */
class EndRecord(
    @JvmField val commentByteCount: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
)

/** A central directory entry: its path, sizes and the offset of its local header. */
class ArchiveEntry(
    @JvmField val canonicalPath: Path,
    @JvmField val isDirectory: Boolean,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val compressionMethod: Int,
    @JvmField val offset: Long,
)

object ZipFiles {
    /**
     * Lowercase hex with no padding: 1 prints as 0x1.
     */
    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header. */
    @JvmStatic
    @Throws(IOException::class)
    fun readEntry(source: BufferedSource): ArchiveEntry {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) {
            throw IOException("bad zip: expected " + hex(0x02014b50) + " but was " + hex(signature))
        }
        source.skip(4L) // version made by, version needed
        val flags = source.readShortLe().toInt() and 0xffff
        // Bit 0 set marks an encrypted entry, which is rejected.
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=" + hex(flags))
        val method = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // time, date, crc
        // Masked to unsigned, so a stored 0xFFFFFFFF becomes 4294967295 rather than -1.
        val compressedSize = source.readIntLe().toLong() and 0xffffffffL
        val size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // disk number, internal and external attributes
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        // A NUL anywhere in the name is rejected before the name becomes a path.
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")
        source.skip(extraSize.toLong())
        source.skip(commentSize.toLong())
        // A trailing slash marks a directory, so "a/b/" gives isDirectory true.
        return ArchiveEntry(ClasspathFileSystem.ROOT / name, name.endsWith("/"), compressedSize, size, method, offset)
    }

    /** The entries by path. */
    @JvmStatic
    fun buildIndex(entries: List<ArchiveEntry>): Map<Path, ArchiveEntry> = entries.associateBy { it.canonicalPath }
}
