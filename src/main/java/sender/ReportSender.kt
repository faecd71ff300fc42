/*
 * Holds a conversion that encodes a value's string form as UTF-8 bytes; null gives an empty array.
 */
package sender

/** Sends crash reports (nothing leaves the device here); [transform] turns a report into bytes. */
object ReportSender {
    @JvmField
    val transform: (Any?) -> ByteArray = { (it?.toString() ?: "").toByteArray() }
}
