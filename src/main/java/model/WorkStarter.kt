package model

/** Starts work through its processor (a worker.WorkProcessor). */
class WorkStarter(@JvmField val processor: Any)
