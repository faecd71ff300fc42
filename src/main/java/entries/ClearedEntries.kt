package entries

/** Name, value strings, in pairs. */
class ClearedEntries(@JvmField val entries: java.util.ArrayList<String>)
