package app.continuation

import app.actions.ItemSelectFragment
import app.actions.RenameFragment
import app.ads.list.ListAdViewHolder
import app.ads.list.ListAdData
import app.cache.CacheEntry
import app.coroutines.intrinsics.CoroutineSingletons
import app.filebrowser.FolderPickerDialog
import app.net.coroutine.ConnectionManagerHolder
import app.net.coroutine.ConstraintBinding
import app.permission2.PermissionHandler
import app.ui.PhotoListListener
import app.sort.ui.ModeSelectFragment
import app.pagelist.SearchViewModel
import app.coroutine.obf.SwitchLambda
import app.coroutines.iteration.ImageSetTask
import app.coroutines.iteration.LayoutHost
import app.channels.ChannelEvent
import app.channels.ChannelHost
import app.media.saver.SaverTask
import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage
import com.rajat.pdfviewer.PdfViewerActivity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import kotlin.coroutines.Continuation

// Suspend lambda shared by several call sites; kind tells which values it captured
// and which body it runs.
class ImageLoadTask : SuspendLambda, Continuation2 {
    val kind: Int
    var source: Any? = null
    var label: Int = 0
    val arg: Any?

    // Builds a fresh instance of the same kind that carries the same captured values.
    override fun create(source: Any?, completion: Continuation<*>): Continuation<Unit> {
        val a = this.arg
        // Two shapes follow. Where only arg is captured, the copy stores the incoming source
        // parameter. Where this.source is itself a captured value, it is passed on and the source
        // parameter is dropped.
        when (this.kind) {
            0 -> {
                val c = ImageLoadTask(a as ActionHandler, completion, 0)
                c.source = source
                return c
            }
            1 -> return ImageLoadTask(this.source as RecycleBinPage, a as View, completion, 1)
            2 -> {
                val c = ImageLoadTask(a as app.reactive.ActionHandler, completion, 2)
                c.source = source
                return c
            }
            3 -> {
                val c = ImageLoadTask(a as FolderPickerDialog, completion, 3)
                c.source = source
                return c
            }
            4 -> return ImageLoadTask(this.source as FolderPickerDialog, a as List<*>, completion, 4)
            5 -> return ImageLoadTask(this.source as PhotoListListener, a as String, completion, 5)
            6 -> {
                val c = ImageLoadTask(a as ItemSelectFragment, completion, 6)
                c.source = source
                return c
            }
            7 -> {
                val c = ImageLoadTask(a as RenameFragment, completion, 7)
                c.source = source
                return c
            }
            8 -> return ImageLoadTask(this.source as FlowSource, a as ChannelEvent, completion, 8)
            9 -> return ImageLoadTask(this.source as MappedFileCache, a as CacheEntry, completion, 9)
            10 -> return ImageLoadTask(this.source as FileListAdapter, a as List<*>, completion, 10)
            11 -> return ImageLoadTask(a as CoroutineTask, completion, 11)
            12 -> return ImageLoadTask(this.source as ListAdViewHolder, a as ListAdData, completion, 12)
            13 -> return ImageLoadTask(this.source as Continuation2, a as ItemBinder, completion, 13)
            14 -> return ImageLoadTask(this.source as Continuation2, a as kotlin.jvm.internal.iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2, completion, 14)
            // this.label is forwarded with the bitmap as a captured value. This constructor takes
            // no kind argument, like those for kinds 18 and 25.
            15 -> return ImageLoadTask(this.source as Page, this.label, a as Bitmap, completion)
            16 -> return ImageLoadTask(this.source as PdfViewerActivity, a as Uri, completion, 16)
            17 -> return ImageLoadTask(this.source as ModeSelectFragment, a as Int, completion, 17)
            18 -> return ImageLoadTask(this.source as androidx.lifecycle.yNppHM9Q3bSh6tz7C5trG4jqX16F_2, (a as SuspendLambda) as Continuation2, completion)
            19 -> return ImageLoadTask(this.source as ConnectionManagerHolder.Database, a as SwitchLambda, completion, 19)
            20 -> return ImageLoadTask(a as SearchViewModel, completion, 20)
            21 -> {
                val c = ImageLoadTask(a as PermissionMiddlePage, completion, 21)
                c.source = source
                return c
            }
            22 -> return ImageLoadTask(this.source as PermissionHandler, a as Uri, completion, 22)
            23 -> return ImageLoadTask(this.source as ConstraintBinding, a as ResultSupplier, completion, 23)
            24 -> {
                val c = ImageLoadTask(a as List<*>, completion, 24)
                c.source = source
                return c
            }
            25 -> return ImageLoadTask((this.source as SuspendLambda) as Continuation2, a as LayoutHost.Job, completion)
            26 -> {
                val c = ImageLoadTask(a as ImageSetTask, completion, 26)
                c.source = source
                return c
            }
            27 -> return ImageLoadTask(a as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5, completion, 27)
            28 -> return ImageLoadTask(a as ChannelHost, completion, 28)
            else -> {
                // Every kind not listed above, including 29, yields a kind-29 copy holding a
                // SaverTask.
                val c = ImageLoadTask(a as SaverTask, completion, 29)
                c.source = source
                return c
            }
        }
    }

    // Hands the uri to the permission handler's provider and suspends while it works.
    private fun invokeSuspend2(result: Any?): Any? {
        if (this.label != 0) {
            // Only labels 0 and 1 exist. Any other value means resume came without a first run.
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, result holds handle's outcome, and a failure is rethrown here instead of
            // returning Unit.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val handler = this.source as PermissionHandler
            val provider = handler.provider
            val uri = this.arg as Uri
            // This is set before the call so that, if handle suspends, the later resume takes the
            // label-1 branch and does not call handle a second time.
            this.label = 1
            // When handle completes without suspending, control falls through to return Unit in
            // this same call.
            if (provider.handle(uri, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
