package viewer

/** What to do with a downloaded PDF: [loadAction] is invoked with the file (a PdfLoadAction opening it in the viewer). */
class PdfViewModel(@JvmField var loadAction: Any?)
