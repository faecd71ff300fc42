package app.tree

data class Child (
    @JvmField val title: String,
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val selected: Boolean = false,
    @JvmField val isInstalled: Boolean = false,
    @JvmField val packageName: String? = null,
    @JvmField val headerType: Int,
    @JvmField val disabled: Boolean = false
)
