package requests

/** A load request; [continuation] is what its loading job is started with. */
open class LoadRequest(@JvmField val continuation: Any?)
