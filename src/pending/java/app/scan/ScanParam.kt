package app.scan

import app.support.StringDecoder

internal data class ScanParam(val column: String, val extensions: List<*>?, val extension : CacheRecord?) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
