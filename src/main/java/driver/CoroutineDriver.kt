package driver

/** A marker type of the merged helper zenbeVo.Hack (no members of its own). */
interface CoroutineDriver
