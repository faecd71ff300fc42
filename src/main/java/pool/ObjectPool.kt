package pool

import androidx.core.util.Pools

/** A thread-safe pool of at most [maxPoolSize] reusable objects. */
open class ObjectPool(maxPoolSize: Int) : Pools.SynchronizedPool<Any>(maxPoolSize)
