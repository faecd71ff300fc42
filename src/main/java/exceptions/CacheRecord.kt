package exceptions

/** zip4j's ZipException under the decompiled name. */
open class CacheRecord(message: String?) : net.lingala.zip4j.exception.ZipException(message)
