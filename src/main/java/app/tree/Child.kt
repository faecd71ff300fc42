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
) {
    /** The decompiled Java's call (app.storage.AdOverlayController): [defaults] is the mask of the parameters left to their defaults. */
    constructor(title: String, path: String, size: Long, selected: Boolean, packageName: String?, headerType: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(title, path, size, selected, packageName = packageName, headerType = headerType)
}
