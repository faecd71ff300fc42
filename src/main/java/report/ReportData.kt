package report

/** One report entry: what happened ([tag]) and its details. */
data class ReportData(@JvmField val tag: String, @JvmField val message: String?)
