/*
 * record passes the string that StringDecoder.decode returns for two empty byte arrays to
 * TextErrorReporter.reportError.
 */
package startup

import app.clean.intent.TextErrorReporter
import app.support.StringDecoder

/** Reports that the app was started through the splash page. */
object StartupTracker {
    @JvmStatic
    fun record() {
        TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
