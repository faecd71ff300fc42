/*
 * Models sending a path to a PageContainer over a connection. MessageSender.send appends the
 * container and the path to the connection's sent list, then calls the container's onSend.
 */
package messaging

import pages.PageContainer

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a message sent to an endpoint over a shared connection.
class MessageRequest(@JvmField val endpoint: Endpoint, @JvmField val connection: MessageConnection) {
    @JvmField
    var hasPayload: Boolean = false
}

/** Where a message goes. */
class Endpoint(@JvmField val name: Any?)

/** A connection shared by several requests. */
open class MessageConnection {
    @JvmField
    val lock = Any()

    @JvmField
    val sent = ArrayList<Pair<PageContainer, String>>()
}

/** Sends a message along a connection. */
object MessageSender {
    @JvmStatic
    fun send(connection: MessageConnection, container: PageContainer, path: String) {
        // The pair is recorded first, so sent already holds it when onSend runs. send takes no
        // lock itself.
        connection.sent.add(Pair(container, path))
        container.onSend(path)
    }
}
