/*
 * Keeps the loaded configuration's version text and a path to the newest notify items. Each step
 * of the path is a getter, so every read reaches NotifyInfo afresh instead of a cached copy.
 */
package app.prefs2

import app.config.NotifyItem
import app.notify.NotifyInfo

/** The app's stored configuration. */
class VersionConfig {
    /** Version text of the stored configuration in force (shown by the debug toast of ClickDispatcher case 19); "" until one is loaded. */
    @Volatile
    var payload: String = ""

    /**
     * This is the one shared configuration that readers on any thread see.
     */
    companion object {
        @JvmField
        val instance: VersionConfig = VersionConfig()
    }

    /** Access to the notify configuration in force: [instance].config.lastKey.config is its items by key. */
    class PrefsStore private constructor() {
        /**
         * The chain is config, then lastKey, then config again, ending at the item map.
         */
        val config: Store
            get() = Store

        object Store {
            /** The newest notify configuration, see [NotifyInfo.Info.lastKey]. */
            val lastKey: Items
                get() = Items
        }

        object Items {
            /** The notify items by key (null when the configuration holds none). */
            val config: Map<String, NotifyItem>?
                get() = NotifyInfo.instance.info.lastKey.items
        }

        /**
         * The constructor is private, so this is the only access object.
         */
        companion object {
            @JvmField
            val instance: PrefsStore = PrefsStore()
        }
    }
}
