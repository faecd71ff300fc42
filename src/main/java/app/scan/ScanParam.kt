/*
 * Bundles a column name, an optional untyped list and an optional KeyField into one value that
 * compares by all three fields.
 */
package app.scan

import app.media.KeyField
import app.support.StringDecoder

internal data class ScanParam(val column: String, val extensions: List<*>?, val extension : KeyField?) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
