package ads

import android.app.Activity

// Bridge for the merged app/tasks/ActionHandler.kt: an activity showing an ad, with its controller.
class AdScreen(@JvmField val controller: AdController, @JvmField val activity: Activity)
