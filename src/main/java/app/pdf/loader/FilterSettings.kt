package app.pdf.loader

import android.os.Handler
import android.os.Looper

/** Holds the main-thread [handler] a loader posts its pending (timeout) tasks to; PdfLoadAction case 0 removes one on error. */
open class FilterSettings(@JvmField val handler: Handler = Handler(Looper.getMainLooper()))
