package app.tree

data class Header (
    val title: Int,
    val size: Long,
    val child: List<Child>?,
    val expanded: Boolean = false,
    val selected: Boolean = false,
    val hasPermission: Boolean = false,
    val type: Int,
    val disabled: Boolean = false
)
