package settings

/** Settings of a component. */
open class Settings
