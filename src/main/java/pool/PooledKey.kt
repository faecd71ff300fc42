package pool

/** A key handed out from a pool and offered back when released. */
open class PooledKey
