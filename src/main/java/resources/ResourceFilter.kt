/*
 * Accepts a path unless its value ends in .class in any letter case; for example, A.CLASS is
 * rejected and a.png is accepted.
 */
package resources

import fileio.Path

/** Which archive entries are resources: all but class files. */
object ResourceFilter {
    @JvmStatic
    fun accepts(path: Path): Boolean = !path.value.endsWith(".class", ignoreCase = true)
}
