package app.records

import java.nio.charset.Charset

/** How text records are written and read back. */
class RecordOptions(@JvmField val charset: Charset = Charsets.UTF_8)
