package app.support

import AppContextHolder.ResourceAccess
import android.content.Intent
import app.file.extra.SplashExtra
import com.dramevio.rich.filemanager.splash.SplashPage

/** An intent opening the splash screen with this extra (SplashPage reads it back under the same key). */
fun SplashExtra.toIntent(): Intent =
    Intent(ResourceAccess.getContext(), SplashPage::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this)
