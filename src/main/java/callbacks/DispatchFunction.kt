/*
 * Routes one two-argument call to one of many handlers, chosen by an integer fixed at
 * construction. Each handler casts the stored receiver and both arguments to the types it expects.
 * Some handlers pass a string and a continuation to AppUtils.runOnDispatcher, or an Int and a
 * continuation to ActionsFragment.tipsKey, and may return a suspension marker. Others write a sort
 * order and mode onto a FileView adapter and reorder it, set a FileBrowserViewModel option by key,
 * or set a count flow and launch a SelectionTask. The receiver must be the type the chosen id
 * expects, or the first cast throws ClassCastException.
 */
package callbacks

import actions.ActionsFragment
import app.support.StringDecoder
import com.dramevio.rich.filemanager.custom.FileView
import coroutines.Continuation2
import app.coroutine.obf.FileBrowserViewModel
import filelist.FileViewModelHolder
import app.files.FileData
import app.util.AppUtils
import lanlaLor.StateFlowHolder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import items.ItemListHolder
import error.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.sort.ui.ModeSelectFragment
import app.ui.PhotoListListener
import app.clean.intent.TextErrorReporter
import androidx.lifecycle.LifecycleScopeOwner
import app.storage.PrefsStore

// A single two-argument function reference shared by many call sites; dispatchId picks the target.
class DispatchFunction(arity: Int, receiver: Any, owner: Class<*>, name: String?, signature: String?, flags: Int, dispatchId: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Read on every invoke. Ids 0 through 21 have their own branch, and any other value takes the
     * reorder branch at the end.
     */
    val dispatchId: Int = dispatchId

    /**
     * Returns a handler's result, which may be COROUTINE_SUSPENDED when a continuation is passed,
     * or else Unit. Numeric arguments are cast to Number and forced with !!, so a null throws
     * NullPointerException before any side effect.
     */
    override operator fun invoke(a: Any?, b: Any?): Any? {
        when (dispatchId) {
            0 -> {
                // runOnDispatcher's result goes back unchanged, including a suspension marker.
                val s = a as String?
                val cont = b as Continuation2?
                return AppUtils.runOnDispatcher(this.receiver as PhotoListListener, s, cont)
            }
            1 -> {
                val s = a as String?
                val cont = b as Continuation2?
                val result: Any? = AppUtils.runOnDispatcher((this.receiver as FileView).adapter, s, cont)
                // Only the suspension marker is passed on. Any other result is replaced by Unit,
                // so a caller of id 1 sees either COROUTINE_SUSPENDED or Unit.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            2 -> {
                // Both values are written before reorderItems, so the reorder sees the new order
                // and mode together. For example, invoke(2, 1) sets sortOrder 2 and mode 1, then
                // reorders adapter.items.
                val sort = (a as Number?)!!.toInt()
                val mode = (b as Number?)!!.toInt()
                val adapter = (this.receiver as FileView).adapter
                adapter.sortOrder = sort
                adapter.mode = mode
                adapter.reorderItems(adapter.items)
                return Unit
            }
            3 -> {
                val key = (a as Number?)!!.toInt()
                val value = (b as Number?)!!.toInt()
                val viewModel = this.receiver as FileBrowserViewModel
                val refs = FileBrowserViewModel.propertyRefs
                // Each key selects an option and a propertyRefs slot, and the slots don't follow
                // key order: key 12 writes sizeOption with refs[1], and key 16 writes typeOption
                // with refs[3]. Keys other than 8, 9, 12, 14, 15, 16 and 17 change nothing.
                when (key) {
                    8 -> viewModel.nameOption.setValue(value, refs[0])
                    9 -> viewModel.dateOption.setValue(value, refs[2])
                    12 -> viewModel.sizeOption.setValue(value, refs[1])
                    14 -> viewModel.extensionOption.setValue(value, refs[4])
                    15 -> viewModel.orderOption.setValue(value, refs[5])
                    16 -> viewModel.typeOption.setValue(value, refs[3])
                    17 -> viewModel.hiddenOption.setValue(value, refs[6])
                    else -> viewModel.javaClass
                }
                return Unit
            }
            4 -> {
                // Ids 4, 5, 7, 8, 9 and 21 run this same call. The first argument becomes an Int
                // id, and tipsKey's result, possibly a suspension marker, is returned.
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            5 -> {
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            6 -> {
                // Both casts are non-null, so a null item or flag throws here before updating is
                // called.
                val item = a as FileData
                val visible = b as Boolean
                (this.receiver as FileViewModelHolder).updating(item, visible)
                return Unit
            }
            7 -> {
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            8 -> {
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            9 -> {
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            10 -> {
                val holder = a as ItemListHolder
                val pos = (b as Number?)!!.toInt()
                val prefs = this.receiver as PrefsStore
                // True only when checkedCount(pos) is false and the item at pos is a directory.
                // For example, a directory where checkedCount gives false yields true, while any
                // non-directory yields false. The same value is stored in fallbackPrefs and
                // returned, so the stored value always matches the caller's result.
                val result = !holder.checkedCount(pos) && holder.getItem(pos).isDirectory
                prefs.fallbackPrefs = result
                return result
            }
            11 -> {
                val owner = a as LifecycleScopeOwner?
                val status = b as Int?
                val fragment = this.receiver as ModeSelectFragment
                // Both the owner and the status may be null, and they are passed on as they are.
                fragment.onBusyChanged(owner, status)
                return Unit
            }
            12 -> {
                // The collected rows (RecentFilePage's list, a function reference to the adapter's list update)
                if (a is List<*>) { (this.receiver as PhotoListListener).submitList(a); return Unit }
                // A non-list first argument falls through to the same runOnDispatcher path as id
                // 0.
                val s = a as String?
                val cont = b as Continuation2?
                return AppUtils.runOnDispatcher(this.receiver as PhotoListListener, s, cont)
            }
            13 -> {
                // forward must be non-null. position may be null or a list of any element type,
                // and it goes into SelectionTask unchecked.
                val forward = (a as Boolean?)!!
                val position = b as List<*>?
                val flow = this.receiver as StateFlowHolder
                TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val f = flow.countFlow
                // The flow is set to 2 on the calling thread before the task is launched.
                f.value = 2
                // The task receives the same holder whose countFlow was just set, along with the
                // forward flag and position list.
                CoroutineLauncher.launch(
                    flow.viewModelScope,
                    null,
                    null,
                    SelectionTask(forward, position, flow, null, 2),
                    3
                )
                return Unit
            }
            14 -> {
                // The list the big-file page collects: its view shows it (in the saved sort order)
                if (a is List<*>) { (this.receiver as FileView).showFiles(a.filterIsInstance<FileData>()); return Unit }
                // A non-list first argument takes the same path as id 1: only a suspension marker
                // is returned, and anything else becomes Unit.
                val s = a as String?
                val cont = b as Continuation2?
                val result: Any? = AppUtils.runOnDispatcher((this.receiver as FileView).adapter, s, cont)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            15 -> {
                // Like ids 2 and 19, but this branch reorders adapter.allItems rather than
                // adapter.items.
                val sort = (a as Number?)!!.toInt()
                val mode = (b as Number?)!!.toInt()
                val adapter = (this.receiver as FileView).adapter
                adapter.sortOrder = sort
                adapter.mode = mode
                // The shown rows in the chosen order (the adapter's items are its selected files)
                adapter.reorderItems(adapter.allItems)
                return Unit
            }
            16 -> {
                // Same sequence as id 13, but the receiver is a FileViewModelHolder, and
                // SelectionTask receives position before forward with no trailing 2.
                val forward = (a as Boolean?)!!
                val position = b as List<*>?
                val holder = this.receiver as FileViewModelHolder
                TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val f = holder.countFlow
                f.value = 2
                CoroutineLauncher.launch(
                    holder.viewModelScope,
                    null,
                    null,
                    SelectionTask(position, forward, holder, null),
                    3
                )
                return Unit
            }
            17 -> {
                // The collected rows (DuplicateFilePage's groups, a function reference to the adapter's list update)
                if (a is List<*>) { (this.receiver as PhotoListListener).submitList(a); return Unit }
                // Non-list input takes the id 0 path, as in id 12.
                val s = a as String?
                val cont = b as Continuation2?
                return AppUtils.runOnDispatcher(this.receiver as PhotoListListener, s, cont)
            }
            18 -> {
                // The list the empty-clean page collects: its view shows it (in the saved sort order)
                if (a is List<*>) { (this.receiver as FileView).showFiles(a.filterIsInstance<FileData>()); return Unit }
                // Non-list input keeps only a suspension marker from runOnDispatcher and otherwise
                // returns Unit.
                val s = a as String?
                val cont = b as Continuation2?
                val result: Any? = AppUtils.runOnDispatcher((this.receiver as FileView).adapter, s, cont)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            19 -> {
                // Same steps as id 2: the new order and mode are written, then adapter.items is
                // reordered.
                val sort = (a as Number?)!!.toInt()
                val mode = (b as Number?)!!.toInt()
                val adapter = (this.receiver as FileView).adapter
                adapter.sortOrder = sort
                adapter.mode = mode
                adapter.reorderItems(adapter.items)
                return Unit
            }
            20 -> {
                // Same call as id 0, with no list check first, so a List argument fails the String
                // cast.
                val s = a as String?
                val cont = b as Continuation2?
                return AppUtils.runOnDispatcher(this.receiver as PhotoListListener, s, cont)
            }
            21 -> {
                val id = (a as Number?)!!.toInt()
                val cont = b as Continuation2?
                return (this.receiver as ActionsFragment).tipsKey(id, cont)
            }
            else -> {
                // Every unmatched id reorders adapter.items as ids 2 and 19 do, so an unknown id
                // still needs a FileView receiver and two non-null numbers.
                val sort = (a as Number?)!!.toInt()
                val mode = (b as Number?)!!.toInt()
                val adapter = (this.receiver as FileView).adapter
                adapter.sortOrder = sort
                adapter.mode = mode
                adapter.reorderItems(adapter.items)
                return Unit
            }
        }
    }
}
