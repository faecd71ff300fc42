package store

/** The default payload of zenbeVo.Hack kinds other than 6 (a holder tagged with its [kind]). */
class SizedContainer(@JvmField val kind: Int)
