package app.billing.task

import android.app.ActivityManager
import android.content.Context
import app.anr.AnrDetector
import com.dramevio.rich.filemanager.RichApp

/** Runnable of the bundled SDK code; [kind] selects the job. 6: check the app's processes for an ANR ([AnrDetector.detect]). */
class ActionHandler(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> try {
                val am = RichApp.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                AnrDetector.detect(am)
            } catch (e: Exception) {
            }
            else -> throw IllegalStateException("unknown ActionHandler kind $kind")
        }
    }
}
