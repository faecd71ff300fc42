package component

import common.CoreDependency

/** A component built on a [CoreDependency]. */
class DependentComponent(@JvmField val core: CoreDependency)
