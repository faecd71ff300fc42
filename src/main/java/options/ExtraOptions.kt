package options

/** Extra options of a builder. */
open class ExtraOptions
