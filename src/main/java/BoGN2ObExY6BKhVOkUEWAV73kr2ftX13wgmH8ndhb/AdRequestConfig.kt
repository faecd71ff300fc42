/*
 * A function-reference object runs one of twenty-four small actions against its receiver, chosen
 * by the `index` fixed when it is built. Each branch casts the receiver to the type that action
 * expects, so an index paired with the wrong receiver fails with ClassCastException. Most branches
 * start a coroutine body on a page's lifecycleScope and return UnitValue. Branches 4, 5, 6 and 8
 * return a value instead. As a ResultSupplier, invoke() takes no arguments and reads both the
 * receiver and the index from the object itself.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import keys.KeyMarker
import connection.Connection
import filepage.FileViewModel as FileListViewModel
import app.ads2.PageAdLoader
import app.analytics.eventlog.CategoryPageLambda
import browser.BrowserLoader
import app.clean.coroutine.EmptyCleanPageCoroutine
import app.clean.duplicate.DuplicateFilePageCoroutine
import app.net.coroutine.Database
import app.prefs2.PrefsStore
import app.recent.RecentPageSuspendLambda
import app.registry.Registry
import com.google.firebase.concurrent.ExecutorsRegistrar
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.dramevio.rich.filemanager.bigfile.BigFilePage
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import com.dramevio.rich.filemanager.file.FilePage
import com.dramevio.rich.filemanager.file.category.CategoryPage
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import com.dramevio.rich.filemanager.splash.SplashPage
import unit.UnitValue
import error.CoroutineLauncher
import lanlaLor.PageClearCoroutine
import functions.ResultSupplier
import tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR.JunkCleanCoroutine
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

// Function reference that dispatches to one of several targets chosen by index.
class AdRequestConfig(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val index: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ResultSupplier {
    /** The reference to [receiver]'s action [index], as the pages' coroutines build it ([completion] unused). */
    constructor(receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, index: Int) :
        this(0, receiver, null, null, null, 0, index)

    /**
     * Runs the branch for `index`. Any index outside 0 to 22, including a negative one, falls
     * through to the final branch, which treats the receiver as a FileListViewModel.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val it = receiver as RecycleBinPage
                // Five pages are served by pairs of indexes: 0/1, 13/14, 16/17, 18/19 and 20/21.
                // Within each pair, the first index hands the page's coroutine class to the scope
                // extension with one number (here 6). The second index passes the same class to
                // CoroutineLauncher.launch with a number one lower (here 5).
                it.lifecycleScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(RecycleBinAction(it, null, 6))
                return UnitValue
            }
            1 -> {
                val it = receiver as RecycleBinPage
                // Both middle arguments of CoroutineLauncher.launch are null and the last is 3.
                // Every launch call in this method uses that same pattern.
                CoroutineLauncher.launch(it.lifecycleScope, null, null, RecycleBinAction(it, null, 5), 3)
                return UnitValue
            }
            2 -> {
                val it = receiver as CategoryPage
                // CategoryPage only appears on the launch path. There is no matching
                // scope-extension branch for it.
                CoroutineLauncher.launch(it.lifecycleScope, null, null, CategoryPageLambda(it, null, 6), 3)
                return UnitValue
            }
            3 -> {
                (receiver as PrefsStore).load()
                return UnitValue
            }
            4 -> {
                // whether the current thread is a Firebase background thread
                receiver as ExecutorsRegistrar
                // The receiver is cast only to check its type. Its value is not used; the result
                // depends solely on the calling thread.
                val name = Thread.currentThread().name
                // Returns a Boolean rather than UnitValue. The match is case-sensitive and looks
                // for the prefix anywhere in the name, so a thread named "Firebase Background
                // Thread #3" yields true.
                return name.contains("Firebase Background Thread #", ignoreCase = false)
            }
            5 -> {
                // whether the current thread is a Firebase blocking thread
                receiver as ExecutorsRegistrar
                val name = Thread.currentThread().name
                return name.contains("Firebase Blocking Thread #", ignoreCase = false)
            }
            6 -> {
                // whether the current thread is not the main thread
                receiver as ExecutorsRegistrar
                val mainLooper = Looper.getMainLooper()
                // Compares the current thread with the main looper's thread, so the result is true
                // on every other thread.
                return !mainLooper.isCurrentThread
            }
            7 -> {
                // Branch 7 only checks that the receiver is a SplashPage and does nothing else.
                receiver as SplashPage
                return UnitValue
            }
            8 -> {
                receiver as Uploader
                // The receiver is only type-checked. The returned items come from the Registry
                // singleton's pool.
                return Registry.INSTANCE.pool.items
            }
            9 -> {
                // KeyMarker
                (receiver as KeyMarker).invoke()
                return UnitValue
            }
            10 -> {
                // KeyMarker
                (receiver as KeyMarker).invoke()
                return UnitValue
            }
            11 -> {
                // Database
                val it = receiver as Database
                // Cancels the scope first, then resets, then closes. This way, coroutines launched
                // in that scope are told to stop before the connection they may be using is
                // closed.
                CoroutineLauncher.cancel(it.coroutineScope)
                it.reset()
                val connectionManager = it.connectionManager
                (connectionManager.connection as Connection).close()
                return UnitValue
            }
            12 -> {
                // RecentFilePage
                val it = receiver as RecentFilePage
                CoroutineLauncher.launch(it.lifecycleScope, null, null, RecentPageSuspendLambda(it, null, 5), 3)
                return UnitValue
            }
            13 -> {
                // BigFilePage
                val it = receiver as BigFilePage
                it.lifecycleScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(PageClearCoroutine(it, null, 6))
                return UnitValue
            }
            14 -> {
                // BigFilePage
                val it = receiver as BigFilePage
                CoroutineLauncher.launch(it.lifecycleScope, null, null, PageClearCoroutine(it, null, 5), 3)
                return UnitValue
            }
            15 -> {
                // BrowserLoader
                (receiver as BrowserLoader).load()
                return UnitValue
            }
            16 -> {
                // DuplicateFilePage
                val it = receiver as DuplicateFilePage
                it.lifecycleScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(DuplicateFilePageCoroutine(it, null, 8))
                return UnitValue
            }
            17 -> {
                // DuplicateFilePage
                val it = receiver as DuplicateFilePage
                CoroutineLauncher.launch(it.lifecycleScope, null, null, DuplicateFilePageCoroutine(it, null, 7), 3)
                return UnitValue
            }
            18 -> {
                // EmptyCleanPage
                val it = receiver as EmptyCleanPage
                it.lifecycleScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(EmptyCleanPageCoroutine(it, null, 7))
                return UnitValue
            }
            19 -> {
                // EmptyCleanPage
                val it = receiver as EmptyCleanPage
                CoroutineLauncher.launch(it.lifecycleScope, null, null, EmptyCleanPageCoroutine(it, null, 6), 3)
                return UnitValue
            }
            20 -> {
                // JunkCleanPage
                val it = receiver as JunkCleanPage
                it.lifecycleScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(JunkCleanCoroutine(it, null, 5))
                return UnitValue
            }
            21 -> {
                // JunkCleanPage
                val it = receiver as JunkCleanPage
                CoroutineLauncher.launch(it.lifecycleScope, null, null, JunkCleanCoroutine(it, null, 4), 3)
                return UnitValue
            }
            22 -> {
                val it = receiver as FilePage
                // FilePage is started only through CoroutineLauncher.launch, with PageAdLoader
                // built with the number 8.
                CoroutineLauncher.launch(it.lifecycleScope, null, null, PageAdLoader(it, null, 8), 3)
                return UnitValue
            }
            else -> {
                val it = receiver as FileListViewModel
                val listMutable = it.listMutable
                // Reads the current value of listMutable at call time and passes it to loadPages.
                // A later change to the list is therefore not seen by this call.
                it.loadPages(listMutable.value)
                return UnitValue
            }
        }

    }
}
