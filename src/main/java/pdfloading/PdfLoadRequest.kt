package pdfloading

/** Dispatcher of a video renderer's events; [session] is the listener the events go to (a session.LoadSession). */
class PdfLoadRequest(@JvmField val session: Any?)
