/*
 * Maps a 1-based format number to its name: 1 gives "AZTEC", 12 gives "QR_CODE", and 0 or anything
 * past 17 gives the text "null".
 */
package formats

// Bridge for the merged app/tasks/ActionHandler.kt: barcode format names by their 1-based number.
object BarcodeFormats {
    private val names = arrayOf(
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
        "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
    )

    @JvmStatic
    fun nameOf(format: Int): String = names.getOrNull(format - 1) ?: "null"
}
