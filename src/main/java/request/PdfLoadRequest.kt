/*
 * Carries a fixed kind and flag; url and payload stay null until a caller sets them.
 */
package request

/** A builder of a message action: [url] and [payload] are filled in, [kind] and [flag] say what it is. */
class PdfLoadRequest(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var url: Any? = null

    @JvmField
    var payload: Any? = null
}
