/*
 * decode forwards data and key unchanged to app.support.StringDecoder.decode.
 */
package support

import app.support.StringDecoder

// The hidden-string decoder under another name.
object StringCipher {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
