/*
 * Hack wraps one object and implements several unrelated interfaces, and each method casts wrapped
 * to the type it needs. Binding and getKey need a BoundQuery, menu dispatch needs a Toolbar,
 * updateDigest needs a ByteBuffer, readJsonFile needs a File and decrypt needs a
 * WindowInsetsHolder. Calling a method on an instance that wraps another type throws
 * ClassCastException. The only shared mutable state is the ByteBuffer used for digests, which is
 * guarded by synchronizing on it.
 */
package zenbeVo

import platform.CleanupAction

import utils.ModelComponent

import binding.ConstraintBinding

import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import query.AdOverlayController
import query.FilterSettings

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

import menu.ActivityOwner
import menu.ChoiceItemRef

import widget.FormatSupportFactory

import org.json.JSONObject

import media.Capabilities
import media.ContextHost
import media.KeyMarker

import driver.CoroutineDriver

import cachekey.DigestUpdater

import crypto.Decrypter

import sql.BoundQuery

import exceptions.CacheRecord

import app.insets.WindowInsetsHolder

import store.SizedContainer

class Hack (
    @JvmField var wrapped: Any? = null,
) : ActivityOwner, DigestUpdater, FormatSupportFactory,
    CoroutineDriver, AdOverlayController, Decrypter {

    // Kind 6 wraps a reusable 8-byte buffer for digest updates.
    constructor(kind: Int) :
            this(
                when (kind) {
                    // Eight bytes hold exactly one Long written by putLong in updateDigest.
                    6 -> ByteBuffer.allocate(8)
                    else -> SizedContainer(13)
                }
            )

    override fun writeEntries(program: FilterSettings) {
        // Indices run from 1 to size minus one, so slot 0 is never bound. For example,
        // bindingTypes [0, 1, 3] gives bindLong(1, …) and bindString(2, …). Types outside 1 to 5
        // bind nothing, and a null string or blob at a string or blob slot throws from the !!.
        val boundQuery = wrapped as BoundQuery
        (1 until boundQuery
            .bindingTypes.size)
            .forEach {
                when (boundQuery.bindingTypes
                    .get(it)) {
                    1 -> program.bindLong(it, boundQuery.longBindings.get(it))
                    2 -> program.bindDouble(it, boundQuery.doubleBindings.get(it))
                    3 -> program.bindString(it, boundQuery.stringBindings.get(it)!!)
                    // bindBlob takes the value first and the index second, unlike the other bind
                    // calls.
                    4 -> program.bindBlob(boundQuery
                        .blobBindings[it]!!, it)
                    5 -> program.bindNull(it)
                }
            }
    }

    override fun dispatchEvent(menu: ChoiceItemRef) {
        val toolbar = wrapped as Toolbar
        // A null here counts as not showing, so the targets are refreshed. The event is then
        // forwarded whether or not the refresh ran.
        if (!(toolbar.yWvV13TXvkybPlIJ7t.UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh?.isOverflowMenuShowing() ?: false)) {
            @Suppress("UNCHECKED_CAST")
            (toolbar.alElWq8mqZLWq8QYXGXn9BKZ.xmOabgaZEjax9X3mqXh7F as
                    CopyOnWriteArrayList<ConstraintBinding>)
                .forEach {
                    it.target.refresh()
                }
        }
        toolbar.iKATgpEo55a0JxgfnDLeYsAKGCP6CZqaZFDy5UkvD?.
        dispatchEvent(menu)
    }

    /**
     * Returning false leaves the click unconsumed.
     */
    override fun onMenuItemClick(menu: ChoiceItemRef, item: MenuItem): Boolean = false

    override fun getKey() = (wrapped as BoundQuery).sql

    override fun updateDigest(keyBytes: ByteArray, o: Any, digest: MessageDigest) {
        val value = o as Long
        // The key bytes go in before the value, so the digest depends on their order.
        digest.update(keyBytes)
        synchronized(wrapped as ByteBuffer) {
            (wrapped as ByteBuffer).position(0)
            // ByteBuffer defaults to big-endian, so 1L adds seven zero bytes followed by 0x01.
            digest.update((wrapped as ByteBuffer)
                .putLong(value).array())
        }
    }

    fun getImageType(format: ContextHost): Int {
        val mimeType = format.mimeType
        // A null or non-image MIME type gets code 0. An image gets 4 when the format is supported
        // on this SDK and 1 otherwise. For example, image/heic on SDK 25 falls through to 1.
        if (mimeType != null && KeyMarker.isImage(mimeType)) {
            val sdkInt = CleanupAction.sdkInt
            when (mimeType) {
                "image/avif" ->
                    if (sdkInt >= 34)
                        return Capabilities.create(4, 0, 0, 0)
                "image/heic", "image/heif" ->
                    if (sdkInt >= 26)
                        return Capabilities.create(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        else
            return Capabilities.create(0, 0, 0, 0)
    }

    fun readJsonFile(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        var inputStream: FileInputStream? = null
        var jsonObject: JSONObject? = null
        // A missing file, a read error or invalid JSON all give null, and the stream is closed in
        // every case.
        try {
            val file: File = (wrapped as File)
            when {
                file.exists() -> {
                    inputStream = FileInputStream(file)
                    val jsonString = ModelComponent.streamToString(inputStream)
                    jsonObject = JSONObject(jsonString)
                }
                Log.isLoggable(
                    "FirebaseCrashlytics",
                    Log.VERBOSE
                ) ->
                {
                    null
                }
                else ->
                null
            }

        } catch (e: Exception) {
            return null

        } finally {
            ModelComponent.closeQuietly(inputStream)
        }
        return jsonObject
    }

    @Throws(CacheRecord::class)
    override fun decrypt(buffer: ByteArray, offset: Int, count: Int): Int {
        val key = (wrapped as WindowInsetsHolder)
        // A count of 0 passes this check and returns 0.
        if (offset < 0 || count < 0) {
            throw CacheRecord(
                "one of the input parameters were null in standard decrypt data"
            )
        }
        var pos = offset
        var res = 0
        val max = offset + count
        while (pos < max) {
            val prevKey = key.getKey()
            // Each byte is XORed with the low byte of the current key. For example, 0x41 with key
            // 0x03 gives 0x42.
            val prev = (buffer[pos].toInt() and 0xff).xor(prevKey).and(0xff).toByte()
            // The decrypted byte feeds back into the key state.
            key.updateKeys(prev)
            // The byte is decrypted in place, and the count of processed bytes equals count.
            buffer[pos] = prev
            pos++
            res++
        }
        return res


    }

}
