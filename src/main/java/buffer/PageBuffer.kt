package buffer

/** The big-file page's list loader, under the name the page imports. */
typealias PageBuffer = listener.CompletionListener
