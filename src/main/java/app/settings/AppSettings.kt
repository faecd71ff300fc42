package app.settings

import app.storage.ActionRouter

/** Settings the pages read; each is the stored choice of a settings-page row. */
object AppSettings {
    /** "Show hidden files" (settings row type 0), stored by ActionRouter.logger. */
    val showHiddenFiles: Int get() = ActionRouter.logger
}
