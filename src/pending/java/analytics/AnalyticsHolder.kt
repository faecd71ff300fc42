package analytics

import core.ModelComponent
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @Volatile
    private var analytics: FirebaseAnalytics? = null
    private val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    val container = ModelComponent.getInstance()
                    container.init()
                    analytics = FirebaseAnalytics.getInstance(container.context)
                }
            }
        }
        return analytics!!
    }
}
