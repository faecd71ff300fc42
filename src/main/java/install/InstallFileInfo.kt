/*
 * Holds one install file's name, size and stream for reading its contents.
 */
package install

import java.io.InputStream

data class InstallFileInfo(val name: String, val size: Long, val inputStream: InputStream)
