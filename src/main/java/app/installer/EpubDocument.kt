/*
 * Finds an epub's identifier in two zip lookups: the container entry gives the package document
 * path, and that document gives the identifier element. Both are matched with regular expressions,
 * not parsed as XML, and metadata keeps a null identifier until parse succeeds.
 */
package app.installer

import app.files.FileItem
import net.lingala.zip4j.ZipFile
import preview.PreviewLoader

/**
 * An epub package (a zip): [parse] reads the container entry [containerEntry], takes the package document path
 * from its [pathAttribute] attribute and reads the package's metadata.
 */
class EpubDocument(private val path: String, private val containerEntry: String, private val pathAttribute: String) {
    class Metadata(@JvmField val identifier: String?)

    var metadata: Metadata = Metadata(null)
        private set

    fun parse() {
        ZipFile(path).use { zip ->
            val container = zip.getInputStream(zip.getFileHeader(containerEntry)).use { it.bufferedReader().readText() }
            // The attribute name is escaped so it matches literally; full-path="OEBPS/content.opf"
            // yields OEBPS/content.opf.
            val opfPath = Regex(Regex.escape(pathAttribute) + "\\s*=\\s*\"([^\"]*)\"").find(container)?.groupValues?.get(1)
                ?: throw IllegalStateException("no package document in $containerEntry")
            val opf = zip.getInputStream(zip.getFileHeader(opfPath)).use { it.bufferedReader().readText() }
            // Takes the first identifier element with or without the dc: prefix,
            // case-insensitively, trimmed; no match stores a null identifier.
            val id = Regex("<(?:dc:)?identifier[^>]*>([^<]*)<", RegexOption.IGNORE_CASE).find(opf)?.groupValues?.get(1)?.trim()
            metadata = Metadata(id)
        }
    }
}

/** Opens [item] (an epub file) of [loader] as an [EpubDocument]; call parse() before reading its metadata. */
fun PreviewLoader.Companion.openDocument(loader: PreviewLoader, item: FileItem, containerEntry: String, pathAttribute: String): EpubDocument =
    EpubDocument(item.path, containerEntry, pathAttribute)
