package install

import app.support.StringDecoder

/** Names shared by the APK install session and its result receiver. */
object ApkInstaller {
    /** Action of the broadcast a committed install session reports its result with. */
    @JvmField
    val ACTION_INSTALL_RESULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
