package errors

/** A failure while processing a task; wraps the cause. */
class ProcessingException(cause: Throwable?) : Exception(cause)
