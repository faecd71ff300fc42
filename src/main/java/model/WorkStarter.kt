package model

/** Starts work through its processor (a worker.WorkProcessor). */
class WorkStarter(@JvmField val processor: Any)

/** WorkManager's generational work id under the decompiled name (allaTia.Dispatcher). */
typealias WorkId = androidx.work.impl.model.WorkGenerationalId
