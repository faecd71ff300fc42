/*
 * Answers media queries with the real files under external storage, so pages that scan through a
 * ContentResolver find them. It also registers a strategy that makes file: uris, so file rows can
 * bind their thumbnails. query walks storage on every call and filters by the few selection forms
 * it knows. It then builds one cursor row per file from the columns asked for.
 */
package com.dramevio.rich.filemanager.file.category

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import org.robolectric.Robolectric
import java.io.File

/**
 * Test stand-in for the device's media database (Robolectric has none): answers queries of the "media"
 * authority with the files under the external storage, for the columns asked. Of a selection it honours
 * "_data LIKE ?" (several joined by OR: any of the arguments' patterns) and "mime_type LIKE ?" with a trailing-%
 * argument, and "_size >= N"; any other selection is not applied.
 */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // With no projection, _id, _data and mime_type are returned.
        val columns = projection ?: arrayOf("_id", "_data", "mime_type")
        val cursor = MatrixCursor(columns)
        // Only the first argument becomes the MIME prefix: "image/%" gives "image/".
        val prefix = args?.firstOrNull()?.removeSuffix("%")
        // A missing or unmatched size clause gives 0, which lets every file through.
        val minSize = selection?.let { Regex("_size >= (\\d+)").find(it) }?.groupValues?.get(1)?.toLong() ?: 0L
        // Sorting by path fixes the order, so each file keeps the same _id, its index plus one, as
        // long as the set of files stays the same.
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.sortedBy { it.path }
            .forEachIndexed { i, file ->
                val mime = mimeOf(file)
                // A _data selection keeps a file that matches any of the argument patterns and
                // drops one that matches none.
                if (args != null && selection?.startsWith("_data") == true && args.none { like(file.path, it) }) return@forEachIndexed
                if (prefix != null && selection?.startsWith("mime_type") == true && !mime.startsWith(prefix)) return@forEachIndexed
                // With "_size >= 50", for example, a 40-byte file is skipped.
                if (file.length() < minSize) return@forEachIndexed
                // Columns the provider does not know are filled with null.
                cursor.addRow(columns.map { c ->
                    when (c) { "_id" -> i + 1L; "_data" -> file.path; "mime_type" -> mime; "_size" -> file.length(); else -> null }
                }.toTypedArray())
            }
        return cursor
    }

    /**
     * Writes are ignored: nothing is stored and every call reports no rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install() {
            // Registered under the media authority, so ContentResolver queries sent there reach
            // this class.
            Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
            hiddenFileProvider()
        }

        /**
         * The app's FileProvider authority is a hidden string (it reads ""), and no provider is declared for it:
         * file rows' thumbnails (AppUtils.toContentUri) would throw. This registers, for the tests only, a path
         * strategy under that authority that gives file: uris, so the rows can be bound.
         */
        fun hiddenFileProvider() {
            // PathStrategy is an interface nested in FileProvider and is reached by name through
            // reflection.
            val strategy = Class.forName("androidx.core.content.FileProvider\$PathStrategy")
            // getUriForFile returns the file's file: uri; any other method takes its first
            // argument as a Uri and returns a File for that Uri's path.
            val proxy = java.lang.reflect.Proxy.newProxyInstance(strategy.classLoader, arrayOf(strategy)) { _, m, a ->
                if (m.name == "getUriForFile") Uri.fromFile(a[0] as File) else File((a[0] as Uri).path!!)
            }
            // sCache is FileProvider's private static map from authority to strategy, made
            // reachable here.
            val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            synchronized(cache) {
                // Creates the map when FileProvider has not made one yet, then adds the proxy to
                // it.
                @Suppress("UNCHECKED_CAST")
                ((cache.get(null) as java.util.HashMap<String, Any>?) ?: java.util.HashMap<String, Any>().also { cache.set(null, it) })[""] = proxy
            }
        }

        /**
         * Turns a LIKE pattern into a regex in which each % matches any run of characters and the
         * rest is literal; for example, %/Download/% matches /x/Download/e.apk.
         */
        private fun like(value: String, pattern: String) =
            Regex(pattern.split("%").joinToString(".*") { Regex.escape(it) }).matches(value)

        /**
         * Extensions not listed here map to text/plain.
         */
        fun mimeOf(file: File) = when (file.extension) {
            "jpg" -> "image/jpeg"; "mp4" -> "video/mp4"; "mp3" -> "audio/mpeg"; "wav" -> "audio/x-wav"; "webm" -> "video/webm"; "pdf" -> "application/pdf"
            "apk" -> "application/vnd.android.package-archive"; "zip" -> "application/zip"; else -> "text/plain"
        }
    }
}
