package app.sync

import java.util.concurrent.atomic.AtomicInteger

/** A counter shared by the coroutines that work one channel; [value] holds its AtomicInteger. */
class SharedCounter(@JvmField var value: Any? = AtomicInteger())
