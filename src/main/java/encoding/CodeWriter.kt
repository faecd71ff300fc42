/*
 * Returns a BitGrid built from category, abtExperiment and properties; properties may be null.
 */
package encoding

import java.util.EnumMap
import matrix.BitGrid

// Bridge for the merged app/tasks/ActionHandler.kt: encodes text as a barcode of a format.
interface CodeWriter {
    fun detect(category: String?, abtExperiment: Int, properties: EnumMap<*, *>?): BitGrid
}
