/*
 * Forwards all-files-access and storage-permission checks to app helpers, returning their answers
 * unchanged.
 */
package permissions

object StoragePermissions {
    @JvmStatic
    fun hasAllFilesAccess(): Boolean = app.storage.hasAllFilesAccess()
}

/** Whether the app may read and write the shared storage. */
fun hasStoragePermission(): Boolean = connectivity.ConnectivityChecker.hasStorageAccess()
