package clients

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a client connected to a remote service.
interface ServiceClient {
    fun getService(): Any?
}
