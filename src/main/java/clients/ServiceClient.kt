/*
 * A contract for clients that expose their connected remote service object.
 */
package clients

// Bridge for the merged app/tasks/ActionHandler.kt: a client connected to a remote service.
interface ServiceClient {
    fun getService(): Any?
}
