/*
 * Lists the device's storage volumes through the system StorageManager, filtered by volume kind
 * and by mount state.
 */
package app.volumes

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import com.dramevio.rich.filemanager.RichApp

/** The device's storage volumes, as app.storage.collectStorageStats walks them. */
object StorageVolumes {
    /**
     * The volumes: the primary one when [primary], removable ones when [removable]; volumes not
     * mounted are left out unless [unmounted].
     */
    @JvmStatic
    fun load(primary: Boolean, removable: Boolean, unmounted: Boolean): List<StorageVolume> {
        val manager = RichApp.appContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // A volume passes when it matches a requested kind and is either mounted or unmounted ones
        // were asked for. For example, load(true, false, false) keeps only the primary volume, and
        // only while it is mounted. With both kind flags false the list is always empty.
        return manager.storageVolumes.filter { volume ->
            (primary && volume.isPrimary || removable && volume.isRemovable) &&
                (unmounted || volume.state == Environment.MEDIA_MOUNTED)
        }
    }
}
