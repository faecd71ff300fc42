package model

/**
 * What the installer page fetches the install information for: the file [fileName] at [url]
 * (shown as [title]), its [items], and, with [checkSize], its [size] checked against [maxSize]; [info] is
 * what the package file holds.
 */
data class FileOpenRequest(
    @JvmField val fileName: String?,
    @JvmField val url: String?,
    @JvmField val title: String?,
    @JvmField val items: List<*>?,
    @JvmField val checkSize: Boolean,
    @JvmField val size: Long?,
    @JvmField val maxSize: Int?,
    @JvmField val info: install.InstallerInfo? = null,
)
