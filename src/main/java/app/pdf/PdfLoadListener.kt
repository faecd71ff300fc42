package app.pdf

/** Status of a PDF being opened: the Pdf-Viewer library's callback. */
typealias PdfLoadListener = com.rajat.pdfviewer.PdfRendererView.StatusCallBack
