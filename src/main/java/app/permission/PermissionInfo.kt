package app.permission

/**
 * A permission row of the installer page's list: the permission [name] (shown when [nameRes] is 0,
 * otherwise the string [nameRes]) and its [state] (0-3, picks the row colour).
 */
data class PermissionInfo(
    @JvmField val name: String,
    @JvmField val nameRes: Int = 0,
    @JvmField val state: Int = 0,
)
