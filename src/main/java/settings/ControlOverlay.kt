package settings

/** Marks the preferences-reading form of DataStoreSuspendFunction (its 2-argument constructor). */
open class ControlOverlay
