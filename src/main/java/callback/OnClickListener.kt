/*
 * An activity-result callback that finishes its target activity, whatever result arrives.
 */
package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity-result callbacks of the pages, picked by [kind]. Kind 1: the system settings screen that
 * PermissionMiddlePage opened came back, so the middle page closes and the page below it rechecks
 * the permission.
 */
class OnClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        when (kind) {
            // Kind 1 casts strictly and throws if the target is not an Activity; other kinds skip
            // a target that is not an Activity.
            1 -> (target as Activity).finish()
            else -> (target as? Activity)?.finish()
        }
    }
}
