package app.tree

data class Child (
    val title: String,
    val path: String,
    val size: Long,
    val selected: Boolean = false,
    val isInstalled: Boolean = false,
    val packageName: String? = null,
    val headerType: Int,
    val disabled: Boolean = false
)
