/*
 * Dispatches on the fixed actionId: cases 0–2 test a Char and return a Boolean, and the rest cast
 * the argument, read or set shared values and return Unit. Case 12 and every unlisted id both read
 * AppManagerPage.pageSize and then call into a BaseWorker. Each branch casts first, so a null or
 * mistyped argument makes the cast throw.
 */
package app.filemanager.actions

import callback.ActionCallback
import app.events.EventData
import app.files.FileData
import app.json.ItemHolder
import worker.BaseWorker
import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import com.dramevio.rich.filemanager.custom.FileView
import com.dramevio.rich.filemanager.custom.SwitchButton

// Runs one of several small callbacks, chosen by actionId.
class ModelComponent(
    val actionId: Int
) : ActionCallback {
    override fun invoke(argument: Any?): Any {
        when (actionId) {
            0 -> {
                // Cases 0 and 1 match only the colon, so ':' gives true and '/' gives false.
                val safeBytes = argument as Char
                return (':' == safeBytes)
            }
            1 -> {
                val safeBytes = argument as Char
                return (':' == safeBytes)
            }
            2 -> {
                val safeBytes = argument as Char
                // The range is inclusive, so '0' and '9' give true while 'a' gives false.
                return (safeBytes in '0'..'9')
            }
            3 -> {
                argument as String
                return Unit
            }
            4 -> {
                val safeBytes = argument as ItemHolder

                // Cases 4 and 10 leave the holder checked and visible but not enabled.
                safeBytes.checked = true

                safeBytes.visible = true

                safeBytes.enabled = false
                return Unit
            }
            6 -> {
                val safeBytes = argument as FileData
                // Cases 5 to 8 each expect a different argument type, yet all of them read
                // FileView.sizeCache and return Unit.
                val sizeCache = FileView.sizeCache
                return Unit
            }
            5 -> {
                val safeBytes = argument as MutableList<FileData>
                val sizeCache = FileView.sizeCache
                return Unit
            }
            8 -> {
                val safeBytes = argument as FileData

                val sizeCache = FileView.sizeCache
                return Unit
            }
            7 -> {
                val safeBytes = argument as Boolean
                val sizeCache = FileView.sizeCache
                return Unit
            }
            9 -> {
                val safeBytes = argument as Int

                // Resolves through the extension at the end to SwitchButton.NONE.
                val switchFlag = SwitchButton.switchFlag
                return Unit
            }
            10 -> {
                val safeBytes = argument as ItemHolder

                safeBytes.checked = true

                safeBytes.visible = true

                safeBytes.enabled = false
                return Unit
            }
            11 -> {
                argument as EventData
                return Unit
            }
            12 -> {
                val safeBytes = argument as BaseWorker<*>

                AppManagerPage.pageSize
                // Case 12 runs the task, while the fallback below only calls onPrepare.
                safeBytes.runTask()
                return Unit
            }
            else -> {
                // Reached for any id not listed, such as -1 or 13, so the argument must be a
                // BaseWorker.
                val worker = argument as BaseWorker<*>

                AppManagerPage.pageSize
                worker.onPrepare()
                return Unit
            }
        }
    }
}

// Static reads of the decompiled callbacks above (class initialisation of the owners).
private val SwitchButton.Companion.switchFlag: Int get() = SwitchButton.NONE
/**
 * Reading pageSize on the companion yields AppManagerPage.INITIAL_PAGE.
 */
private val AppManagerPage.Companion.pageSize: Int get() = AppManagerPage.INITIAL_PAGE
