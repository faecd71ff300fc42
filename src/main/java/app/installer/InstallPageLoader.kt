/*
 * Work is split by thread: file access, apk parsing and package-manager lookups run in one IO
 * block, the view-model writes follow on the caller's dispatcher, and the online fetch is awaited
 * last. Any exception while reading becomes a null request, so a missing uri, an unreadable stream
 * or a bad package all reach the same failure path.
 */
package app.installer

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo as PlatformPermissionInfo
import android.net.Uri
import android.provider.OpenableColumns
import app.clean.intent.ThumbnailProvider
import app.files.FileData
import app.permission.PermissionInfo
import com.dramevio.rich.filemanager.RichApp
import install.InstallerInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileOpenRequest
import net.dongliu.apk.parser.ApkFile

/**
 * MIME type of Android packages, stamped on both FileData records built here.
 */
private const val APK_TYPE = "application/vnd.android.package-archive"

/**
 * Loads the installer page: reads the package file the page's [intent] points at (copied into the
 * cache when it is a content uri) with apk-parser into an [InstallerInfo] (label, package, versions, the
 * installed version, permissions, its icon from [ThumbnailProvider]), keeps the file as the one to install
 * ([InstallerViewModel.installerRepository]), puts it and its permission rows into [viewModel], then asks for
 * its install information online ([InstallerViewModel.fetchInstallInfo]). When the file is no readable
 * package, [onFailure] runs (the page tells so and closes); when the online check fails, the local
 * information stays shown. [completion] is unused; [kind] 0 is the only form.
 */
class InstallPageLoader(
    @JvmField val intent: Intent,
    @JvmField val onFailure: suspend (Any?) -> Unit,
    @JvmField val viewModel: InstallerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context: Context = RichApp.appContext
        val request = withContext(Dispatchers.IO) { readRequest(context, intent.data) }
        // onFailure replaces the rest, so the view model is left untouched when no package was
        // read.
        if (request == null) {
            onFailure(null)
            return
        }
        // What the install writes, and what is shown until the online answer comes
        viewModel.installerRepository = FileData(0, request.fileName ?: "", request.url ?: "", request.size ?: 0, 0, APK_TYPE, 1)
        // The request, its items and its url are published before the network call, so the local
        // information shows while the fetch is pending.
        viewModel.progress.value = request
        viewModel.result.value = request.items
        viewModel.status.value = request.url
        try {
            // Adapts the continuation-passing fetch into a suspend call: it returns at once when
            // fetchInstallInfo answers directly, or suspends until it resumes the continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                InstallerViewModel.fetchInstallInfo(viewModel, request, continuation)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so leaving the page stops the load; any other failure only
            // marks the page finished.
            throw e
        } catch (e: Exception) {
            viewModel.finished.value = true
        }
    }

    /** The request for the package at [uri]: null when there is none or it is no readable package. */
    private fun readRequest(context: Context, uri: Uri?): FileOpenRequest? {
        if (uri == null) return null
        return try {
            // file: and scheme-less uris are read in place; a file uri without a path makes
            // readRequest return null.
            val file = if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) {
                File(uri.path ?: return null)
            } else {
                // Every other scheme, such as content:, is copied first because ApkFile reads from
                // a File.
                copyToCache(context, uri)
            }
            val packageManager = context.packageManager
            val info = ApkFile(file).use { apk ->
                val meta = apk.apkMeta
                // Only NameNotFoundException is expected; it leaves installed null, meaning not
                // installed and no local version.
                val installed = try {
                    packageManager.getPackageInfo(meta.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                val icon = ThumbnailProvider.loadThumbnail(FileData(0, file.name, file.absolutePath, file.length(), 0, APK_TYPE, 1))
                // PackageInfo.versionCode is deprecated, hence the suppression; it still gives the
                // installed version as an Int.
                @Suppress("DEPRECATION")
                InstallerInfo(meta.packageName, meta.label, installed != null, icon, meta.versionCode, meta.versionName,
                    installed?.versionCode, installed?.versionName, meta.usesPermissions)
            }
            // A package declaring no permissions gets an empty row list rather than null.
            val permissions = info.permissions.orEmpty().map { name -> permissionRow(packageManager, name) }
            // The provider's display name wins over the file name, which for copied content is
            // always install.apk.
            FileOpenRequest(
                displayName(context, uri) ?: file.name,
                file.absolutePath,
                info.name?.toString(),
                permissions,
                false,
                file.length(),
                null,
                info,
            )
        } catch (e: Exception) {
            null
        }
    }

    /** The list row of permission [name]: its platform label when it has one, coloured by its protection. */
    private fun permissionRow(packageManager: PackageManager, name: String): PermissionInfo = try {
        val platform = packageManager.getPermissionInfo(name, 0)
        val label = platform.loadLabel(packageManager).toString()
        // Only the base protection bits are compared, so a dangerous permission with extra flags
        // still maps to 1; unknown levels get 3.
        val state = when (platform.protectionLevel and PlatformPermissionInfo.PROTECTION_MASK_BASE) {
            PlatformPermissionInfo.PROTECTION_NORMAL -> 0
            PlatformPermissionInfo.PROTECTION_DANGEROUS -> 1
            PlatformPermissionInfo.PROTECTION_SIGNATURE -> 2
            else -> 3
        }
        PermissionInfo(label, 0, state)
    } catch (e: PackageManager.NameNotFoundException) {
        // A permission unknown to the platform keeps its raw name with state 3.
        PermissionInfo(name, 0, 3)
    }

    /** Copies the package behind the content [uri] into the cache (where the installer reads it). */
    private fun copyToCache(context: Context, uri: Uri): File {
        // A fixed name, so each content install overwrites the previous copy.
        val target = File(context.cacheDir, "install.apk")
        // openInputStream may return null; requireNotNull turns that into
        // IllegalArgumentException, which readRequest turns into null.
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "cannot open $uri" }
            target.outputStream().use { input.copyTo(it) }
        }
        return target
    }

    /** The file name the content provider gives for [uri], if any. */
    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the first row is read; an empty cursor or a null query result gives null, and
            // the caller falls back to the file name.
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
