package permissions

object StoragePermissions {
    @JvmStatic
    fun hasAllFilesAccess(): Boolean = app.storage.hasAllFilesAccess()
}
