/*
 * Turns content, document and file URIs into file system paths and FileItem objects, and lists
 * storage roots for FileOps. getFileItemForUri picks a route by URI scheme. resolvePath then
 * tries, in order, document URIs, a MediaStore-style path, an authority whose path is remapped
 * onto external storage, an emulated "/0/" path, and finally the content resolver's data column.
 * MediaStore and resolver queries run on Dispatchers.IO. The object holds no state, and resume and
 * drive start the two suspend entry points on caller-supplied continuations.
 */
package app.storage

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore


import app.files.FileItem
import app.files.FileOps

import android.content.Context
import app.support.createFileItem
import app.support.StringDecoder

import com.dramevio.rich.filemanager.RichApp

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CoroutineDriver {

    /**
     * Builds exactly one candidate path, nested two levels under the external storage directory,
     * and returns whatever FileOps.submitTask produces for that list.
     */
    suspend fun getStorageRoots(): List<String> {
        val externalRoot = File(
            Environment.getExternalStorageDirectory(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val candidates = arrayListOf(
            File(externalRoot, StringDecoder.decode(byteArrayOf(), byteArrayOf())).absolutePath
        )

        // The cast is unchecked, so element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        return FileOps.submitTask(candidates) as List<String>
    }


    /**
     * A null path gives false: the first test passes because null is not -1, but the second test
     * compares null with true.
     */
    fun isEmulatedPath(uri: Uri): Boolean =
        uri.path?.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) != -1 &&
                uri.path?.contains(File.separator + "0" + File.separator) == true

    suspend fun getDocumentPath(uri: Uri): String? {
        val documentId = DocumentsContract.getDocumentId(uri) ?: return null
        // Each prefix branch keeps only the text after its prefix. The second branch joins it to
        // external storage, so a remainder "Music/a.mp3" becomes "<external>/Music/a.mp3".
        return when {
            documentId.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                documentId.substringAfter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            documentId.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                "${Environment.getExternalStorageDirectory()}${File.separator}" +
                        documentId.substringAfter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            else -> {
                // A missing second part or a non-numeric one throws here. resolvePath turns that
                // into null.
                val id = documentId.split(
                    *arrayOf<String>()
                )[1].toLong()
                queryMediaStoreFile(id)
            }
        }
    }

    suspend fun queryMediaStoreFile(id: Long): String? {
        // The id is appended as the last segment, so id 42 gives a content URI ending in "/42".
        val contentUri = ContentUris.withAppendedId(
            MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), byteArrayOf())), id
        )
        return withContext(Dispatchers.IO) { resolveContentUri(RichApp.appContext, contentUri) }
    }

    fun getEmulatedPath(uri: Uri): String? {
        val sep = File.separator
        // Skips the first segment: for "/root/Music/a.mp3" the index is 5, and the result is
        // "<external>/Music/a.mp3". A path with no second separator yields null.
        val idx = uri.path?.indexOf(sep, 1) ?: return null
        if (idx == -1) return null
        val path = uri.path?.substring(idx + sep.length)
        return Environment.getExternalStorageDirectory().toString() + sep + path
    }

    suspend fun getFileItemForUri(uri: Uri?): FileItem? {
        val scheme = uri?.scheme
        val path = when {
            // Only this scheme goes through resolvePath. Every other scheme, recognised or not,
            // uses the raw URI path.
            scheme == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> uri?.let { resolvePath(it)}
            scheme == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> uri?.path
            else -> uri?.path
        }
        // A null URI or an unresolved path gives null, without creating a FileItem.
        return path?.let { createFileItem(File(it))}
    }

    // Maps a content URI to a file system path; any failure yields null.
    suspend fun resolvePath(uri: Uri): String? {
        return try {
            val isPath = DocumentsContract.isDocumentUri(RichApp.appContext, uri)
            when {
                isPath -> getDocumentPath(uri)
                uri.authority == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                        uri.path?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true -> {
                    // Parses the last path segment, so "/x/123" gives 123. Non-numeric text
                    // throws, and the catch below returns null.
                    val id = uri.path?.substring(uri.path!!.lastIndexOf(File.separator) + 1)?.toLong()
                    if (id != null) {
                        queryMediaStoreFile(id)
                    } else {
                        null
                    }
                }

                uri.authority == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getEmulatedPath(uri)

                // For a path like ".../0/DCIM/a.jpg", this returns "DCIM/a.jpg". That result is
                // relative, not rooted at storage.
                isEmulatedPath(uri) -> {
                    val seg = File.separator + "0" + File.separator
                    val idx = uri.path?.lastIndexOf(seg)
                    if (idx == -1) null else uri.path?.substring(idx!! + seg.length)
                }

                else -> withContext(Dispatchers.IO) { resolveContentUri(RichApp.appContext, uri) }
            }
        } catch (e: Exception) {
            // Any exception from the branches above, including failed parsing and query errors,
            // ends as null rather than propagating.
            null
        }
    }

    // The entries of the decompiled frames: each runs its suspend function in a new frame of that class, and a
    // resumed frame (which calls in again) hands on the result it was resumed with
    /** [getFileItemForUri] in a [ChoiceItemRef] frame. */
    fun resume(uri: Uri?, continuation: Continuation<Any?>): Any? =
        if (continuation is ChoiceItemRef) continuation.result
        else suspend { getFileItemForUri(uri) }.startCoroutineUninterceptedOrReturn(ChoiceItemRef(this, continuation))

    /** [getStorageRoots] in a [ModelComponent] frame. */
    @JvmStatic
    fun drive(continuation: Continuation<Any?>): Any? =
        if (continuation is ModelComponent) continuation.result
        else suspend { getStorageRoots() }.startCoroutineUninterceptedOrReturn(ModelComponent(continuation))

    // The file system path a content resolver row holds for [uri] (its data column), null when it has none
    private fun resolveContentUri(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
