package common

/** The core dependency a [component.DependentComponent] is built on. */
open class CoreDependency

/** The current wall-clock time. */
interface CurrentTimeProvider {
    fun currentTimeMillis(): Long
}
