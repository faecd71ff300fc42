package app.tree

data class Header (
    @JvmField val title: Int,
    @JvmField val size: Long,
    @JvmField val child: List<Child>?,
    @JvmField val expanded: Boolean = false,
    @JvmField val selected: Boolean = false,
    @JvmField val hasPermission: Boolean = false,
    @JvmField val type: Int,
    @JvmField val disabled: Boolean = false
)
