/*
 * Scans the activity manager's processes in error state for a not-responding entry with this app's
 * uid, then captures the main thread's stack as a JSON array string. A report is sent only if that
 * stack differs from lastStack and ThreadUtils finds the thread blocked, so the same stuck stack
 * is reported once. Any throwable goes to SafeCall.handleError.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.billing.task.ActionHandler
import app.clean.intent.AnrReport
import app.clean.intent.ThreadUtils
import shield.SafeCall
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrDetector {
    @JvmField
    val uid = Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastStack = ""

    @JvmField
    val actionHandler = ActionHandler(6)

    @JvmStatic
    fun detect(activityManager: ActivityManager) {
        if (SafeCall.isBlocked(AnrDetector::class.java)) {
            return
        }
        try {
            val processList = activityManager.processesInErrorState
            // The list is null when no process is in an error state, so this check skips the loop.
            if (processList != null) {
                for (info in processList) {
                    // 2 is ProcessErrorStateInfo.NOT_RESPONDING
                    if (info.condition == 2 && info.uid == uid) {
                        val thread = Looper.getMainLooper().thread
                        val stack = JSONArray().apply {
                            thread.stackTrace.forEach {
                                put(it.toString())
                            }
                        }.toString()
                        if (stack != lastStack) {
                            if (ThreadUtils.isBlocked(thread)) {
                                // Set only once a report is about to be sent, so a stack that was
                                // not judged blocked is checked again on a later call.
                                lastStack = stack
                                AnrReport.create(info.shortMsg, stack).send()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            SafeCall.handleError(AnrDetector::class.java, e)
        }
    }
}
