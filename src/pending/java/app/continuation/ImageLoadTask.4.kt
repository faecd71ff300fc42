package app.continuation

import access.AccessLauncher
import actions.RequestAccessAction
import android.content.Intent
import binding.RadioSettingsBinding
import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage
import connectivity.ConnectivityChecker
import app.net.coroutine.Database
import database.SetSource
import flows.Flows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import lists.ListProcessor
import permissions.StoragePermissions
import prefs.SettingsSnapshot
import settings.PreferencesHolder
import app.coroutines.iteration.DataInitializer

// Suspend steps that poll permissions, copy settings, collect a set,
// process a list and request access.
class ImageLoadTask(
    @JvmField val arg: Any?
) {
    @JvmField
    var source: Any? = null

    private suspend fun requestPermissionLoop() {
        val page = arg as PermissionMiddlePage
        val src = source as CoroutineScope

        while (src.isActive) {
            val mode = PermissionMiddlePage.MODE_NONE

            // 1. 检查当前权限状态
            val hasPermission = when (page.actionType) {
                0 ->
                    ConnectivityChecker.hasStorageAccess()
                1 ->
                    StoragePermissions.hasAllFilesAccess()
                2 ->
                    android.provider.Settings.System.canWrite(page)
                else -> false
            }

            if (hasPermission) {
                // 2. 权限已获取 -> 跳转回 PermissionMiddlePage
                val intent = Intent(page, PermissionMiddlePage::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                page.startActivity(intent)

                // 已跳转，停止轮询
                src.cancel()
            }

            // 每隔 500ms 检查一次
            kotlinx.coroutines.delay(500)
        }
    }

    // 读取 data 的首个值，复制其内容后写回 holder
    private suspend fun resumeAndProcess() {
        val holder = arg as PreferencesHolder
        val data = holder.store.data
        val snapshot = Flows.firstValue(data) as SettingsSnapshot
        PreferencesHolder.update(
            holder,
            SettingsSnapshot(RadioSettingsBinding.copyMap(snapshot.toMap()), true)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectSet() {
        val onDone = arg as () -> Unit
        try {
            val provider = source as SetSource
            val set = SetSource.load(provider) as Set<*>
        } finally {
            onDone.invoke()
        }
    }

    private suspend fun processList() {
        val initializer = source as DataInitializer
        val list = arg as List<*>
        ListProcessor.process(list, initializer)
    }

    private suspend fun checkAndRequest(): Any? {
        val db = source as Database
        val shouldRequest = !db.isGranted() || !db.isReady()

        val launcher = arg as AccessLauncher
        val action = RequestAccessAction(shouldRequest, db, null, launcher)
        return db.updateState(false, action)
    }
}
