/*
 * Wraps a java.io.File's path string in the app's fileio Path.
 */
package paths

import fileio.Path
import java.io.File

object PathConverter {
    @JvmStatic
    fun toPath(file: File): Path = Path(file.path)
}
