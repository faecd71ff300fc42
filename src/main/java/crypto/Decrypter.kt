/*
 * Lets implementations write only decrypt: zip4j's decryptData call is routed to it with the same
 * buffer, start and length.
 */
package crypto

/** zip4j's decrypter under the decompiled method name [decrypt] (bytes decrypted in place; returns the count). */
interface Decrypter : net.lingala.zip4j.crypto.Decrypter {
    fun decrypt(buffer: ByteArray, offset: Int, count: Int): Int

    override fun decryptData(buff: ByteArray, start: Int, len: Int): Int = decrypt(buff, start, len)
}
