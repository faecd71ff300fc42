/*
 * A scene loads only when AdManager.eventProvider gives it a config whose switch is anything but
 * 0.
 */
package filter

import ads.AdManager

/** Ad scenes that are not to be loaded: no configuration for the scene, or its switch is off. */
object SceneFilter {
    @JvmStatic
    fun isExcluded(scene: String): Boolean {
        val config = AdManager.eventProvider(scene) ?: return true
        return config.switch == 0
    }
}
