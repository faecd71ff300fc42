package app.tree

/** Row factories under the name app.storage.CacheSizeQuery builds its junk rows by. */
object RowModels {
    /** An app-cache row of the junk list: an installed app's cache (header type 0, before media/docs/others). */
    @JvmStatic
    fun Child(title: String, path: String, size: Long, selected: Boolean, packageName: String?): app.tree.Child =
        app.tree.Child(title, path, size, selected, isInstalled = true, packageName = packageName, headerType = 0)
}
