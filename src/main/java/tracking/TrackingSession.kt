package tracking

// Bridge for the merged app/tasks/ActionHandler.kt: an ad measurement session.
interface TrackingSession

/** How a session reports. */
enum class TrackingMode { AUTO, MANUAL }
