/*
 * Models a permission request as a contract plus a launcher. A subclass supplies the contract and
 * the default input, AccessRequests.bind registers the launcher, and request then launches it.
 * MediaAccessRequest asks for a runtime permission through the standard contract.
 * StorageAccessRequest sends the user to this app's all-files access settings and reads the
 * granted state on return.
 */
package access

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Holder of one permission request of a page: the contract it runs, and the launcher registered for
 * it ([launcher], set by [AccessRequests.bind]). [kind] and [flag] are the decompiled constructor
 * arguments the pages pass.
 */
abstract class AccessRequest(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    /**
     * Null until bind runs; request does nothing while it is null.
     */
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null

    /** The contract: a String in, whether the access is granted out. */
    abstract fun contract(): ActivityResultContract<String, Boolean>

    /** What [request] launches with when the page gives nothing else. */
    abstract fun defaultInput(): String

    /** Starts the request. */
    fun request() {
        launcher?.launch(defaultInput())
    }
}

/** A runtime permission (media on Android 13, storage before Android 11); the input is the permission name. */
class MediaAccessRequest(kind: Int, flag: Boolean) : AccessRequest(kind, flag) {
    /**
     * Defaults: kind 0, flag false.
     */
    constructor() : this(0, false)

    override fun contract(): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()

    /**
     * API 33 and later ask for READ_MEDIA_IMAGES; earlier versions ask for WRITE_EXTERNAL_STORAGE.
     */
    override fun defaultInput(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
}

/**
 * All-files access (Android 11+): opens the system settings screen of this app (the input is the
 * settings action; empty for the default one) and reports whether the access is now granted.
 */
class StorageAccessRequest(kind: Int, flag: Boolean) : AccessRequest(kind, flag) {
    constructor() : this(0, false)

    override fun contract(): ActivityResultContract<String, Boolean> = object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            val action = input.ifEmpty { Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
            // The package Uri makes settings open this app's own entry.
            return Intent(action, Uri.fromParts("package", context.packageName, null))
        }

        // The result code and intent are ignored; the answer is read from Environment when the
        // user returns, and below API 30 it is always true.
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()
    }

    /**
     * Empty, so createIntent picks the all-files access settings action.
     */
    override fun defaultInput(): String = ""
}
