/*
 * Holds the shown ad and its tracking session as public fields. release clears only currentAd, and
 * subclasses override it to free more for the activity.
 */
package ads

import android.app.Activity
import tracking.TrackingSession

// Bridge for the merged app/tasks/ActionHandler.kt: the ad on screen and its measurement session.
open class AdController {
    @JvmField
    var currentAd: Any? = null

    @JvmField
    var session: TrackingSession? = null

    /** Frees what the shown ad held for [activity]. */
    open fun release(activity: Activity) {
        currentAd = null
    }
}
