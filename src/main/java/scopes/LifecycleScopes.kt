package scopes

/** A period of the timeline (its uid and window). */
class LifecycleScopes(@JvmField val uid: Any?, @JvmField val windowIndex: Int)
