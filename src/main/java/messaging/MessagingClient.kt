package messaging

import clients.ServiceClient

// Bridge for the merged app/tasks/ActionHandler.kt: a client of the messaging service.
abstract class MessagingClient : ServiceClient
