/*
 * Encodes a crash report by building its JSON object and rendering that as a string, through one
 * shared encoder.
 */
package serialization

import reports.CrashReport

/** JSON encoding of crash reports. */
object ReportJson {
    @JvmField
    val encoder: Encoder = Encoder()

    class Encoder {
        fun encode(report: CrashReport): String = report.toJson().toString()
    }
}
