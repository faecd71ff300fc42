package app.execution

/** The context a task runs in, handed to its completion callback (IntervalTimer case 6). */
open class ExecutionContext
