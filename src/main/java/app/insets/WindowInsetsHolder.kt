/*
 * Extends zip4j's ZipCrypto engine with a nullable value slot, so one type serves as key state or
 * as a plain holder.
 */
package app.insets

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine

/**
 * An R8-merged holder class: as a zip4j ZipCrypto key state, [getKey] is the next key byte and updateKeys feeds a
 * decrypted byte back; as a plain holder (the in-app-messaging trigger stream, the sheet writer's attribute
 * array) it carries [value].
 */
open class WindowInsetsHolder() : ZipCryptoEngine() {
    /** The held value. */
    @JvmField
    var value: Any? = null

    constructor(value: Any?) : this() {
        this.value = value
    }

    /**
     * Sign-extends the engine's byte, so the result lies in -128..127.
     */
    fun getKey(): Int = decryptByte().toInt()
}
