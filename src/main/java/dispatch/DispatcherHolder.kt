package dispatch

/**
 * The merged companion objects that the decompiled classes keep in a static field (kind 20:
 * FileDataFragment.cache, 21: ApiConstants.config); [kind] tells which class it stands for.
 */
class DispatcherHolder(@JvmField val kind: Int)
