/*
 * Subclasses PrefsStore and keeps one shared instance in its companion.
 */
package settings

/** The app's configuration holder that hears the ads start-up finish ([app.prefs2.PrefsStore.load]). */
class VersionConfig : app.prefs2.PrefsStore() {
    companion object {
        @JvmField
        val instance: VersionConfig = VersionConfig()
    }
}
