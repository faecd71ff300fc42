/*
 * Reads a whole stream as UTF-8 text, and closes resources while ignoring close failures;
 * streamToString leaves its stream open.
 */
package utils

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/** Stream helpers (Crashlytics' CommonUtils). */
object ModelComponent {
    /** The whole of [stream] read as UTF-8 text. */
    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    /** Closes [closeable], ignoring a failure to close. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            // A null closeable is skipped, and only IOException is swallowed, so other exceptions
            // still reach the caller.
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}
