/*
 * Routes each value emitted to a single FlowCollector into one of several screens or tasks. The
 * branch is chosen by label, and target is cast to the type that branch expects, so a label paired
 * with the wrong target fails with ClassCastException at the first cast. emit runs inside
 * suspendCoroutineUninterceptedOrReturn so that label 3 can hand its continuation to a suspending
 * save. The other branches that return do so with Unit at once. Any label other than 0 to 7 stores
 * the value in a Ref.ObjectRef and aborts the flow, which lets a caller capture one value and stop
 * collecting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.obf

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ListPanelBinding
import app.ui.binding.JunkScanBinding
import app.ui.binding.PanelBinding
import app.ui.binding.PdfViewerBinding

import app.cleanup.ui.JunkScanFragment

import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import com.dramevio.rich.filemanager.custom.LifecycleLottieView
import com.dramevio.rich.filemanager.language.LanguagePage
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage
import com.dramevio.rich.filemanager.setting.ReminderPage
import com.dramevio.rich.filemanager.setting.SettingPage

import app.files.FileData

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.AbortFlowException

import imaging.ImageSetTask
import imaging.NumberDialog

import app.installer.ConfirmActionListener

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlin.jvm.internal.Ref

import error.CoroutineLauncher

import overlay.ControlOverlay
import overlay.Snapshot

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig

import app.storage.StorageStats2
import app.storage.ToastHelper

import app.support.StringDecoder

import app.util.AppUtils.Companion.toContentUri

/** Flow collector that handles each emitted value in the way selected by [label]. */
class CoroutineBranchTask(val label: Int, val target: Any?) : FlowCollector<Any?> {
    /**
     * The lambda's return value decides the outcome: Unit resumes the emitter at once, while
     * COROUTINE_SUSPENDED means the continuation now belongs to the callee, which must resume it
     * later.
     */
    override suspend fun emit(result: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> when (label) {
        // Replaces the adapter's items wholesale and refreshes the list. A null list keeps the
        // existing items and skips notifyDataSetChanged.
        0 -> { val list = result as List<*>?
            with(target as ReminderPage) { val pageAdapter = adapter; (pageAdapter.items as ArrayList<Any?>).let { if (list != null) { it.clear(); it.addAll(list); pageAdapter.notifyDataSetChanged() } } }
            Unit }
        // Uses the same replace-and-notify steps as label 0, applied to SettingPage's adapter.
        1 -> { val list = result as List<*>?
            with(target as SettingPage) { val pageAdapter = adapter; (pageAdapter.items as ArrayList<Any?>).let { if (list != null) { it.clear(); it.addAll(list); pageAdapter.notifyDataSetChanged() } } }
            Unit }
        // Both texts use the same format string R.string.ng, one filled with usedPercent and the
        // other with availablePercent.
        2 -> { val stats = result as StorageStats2
            with(target as JunkScanFragment) {
                (binding as JunkScanBinding).footnoteText.text = getString(R.string.ng, stats.usedPercent)
                (binding as JunkScanBinding).captionText.text = getString(R.string.ng, stats.availablePercent)
            }
            Unit }
        3 -> { result as Unit
            with(target as ImageSetTask) {
                // Saving is skipped while the current dialog is a NumberDialog. Otherwise
                // saveImages receives this continuation, and if it returns COROUTINE_SUSPENDED,
                // that marker is passed out so emit waits for the save to resume it.
                if (dialogHost.current() !is NumberDialog) ImageSetTask.saveImages(this, true, continuation).let {
                    if (it == COROUTINE_SUSPENDED) it else Unit
                } else Unit
            } }
        // Only true shows the image; false leaves its visibility as it was.
        4 -> { if (result as Boolean) (target as LanguagePage).binding.let { it as PanelBinding }.imageView.visibility = View.VISIBLE; Unit }
        // A null snapshot clears the stored reference.
        5 -> { (target as ControlOverlay).snapshotRef.set(result as Snapshot?); Unit }
        6 -> { val fileData = result as FileData?
            with(target as PdfViewerPage) { (binding as PdfViewerBinding).titleText.text = fileData?.fileName; fileData?.filePath?.let {
                val uri = it.toContentUri()
                // The key s is the decimal hashCode of the uri string, so equal uris give equal
                // keys. The previous handle is closed before the new load is launched.
                try { val view = (binding as PdfViewerBinding).pdfView; val s = uri.toString().hashCode().toString(); view.PIZlJC2JvNBeiGDFkFd0pOAYxWA0?.close(); CoroutineLauncher.launch(view.YmUPv2nwwvF0O6uMj43t, null, null, ConfirmActionListener(view, uri, s, null, 13), 3) }
                catch (e: Exception) { ToastHelper.showMessage(e.message ?: ""); finish() }
            } }
            Unit }
        7 -> { val p = (result as Number).toInt()
            with(target as JunkCleanPage) {
                ((binding as ListPanelBinding).contentSlot.container as ConstraintLayout).visibility = if (p == 0) View.GONE else View.VISIBLE
                when (p) {
                    1 -> (binding as ListPanelBinding).contentSlot.let { slot -> (slot.animation as LifecycleLottieView).startAnimation(); (slot.messageText as AppCompatTextView).text = getString(R.string.p2) }
                    2 -> (binding as ListPanelBinding).contentSlot.let { slot -> (slot.messageText as AppCompatTextView).text = getString(R.string.bw); (slot.animation as LifecycleLottieView).setAnimating(false) }
                    // State 4 hides the message text and plays the animation with a config that
                    // carries this page and its class.
                    4 -> (binding as ListPanelBinding).contentSlot.let { slot ->
                        (slot.messageText as AppCompatTextView).visibility = View.GONE
                        val animation = slot.animation as LifecycleLottieView
                        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val s1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        animation.playAnimation(AdRequestConfig(0, this, JunkCleanPage::class.java, s, s1, 0, 20))
                    }
                } }
            Unit }
        // Stores the value and aborts the collected flow.
        else -> { (target as Ref.ObjectRef<Any?>).element = result; throw AbortFlowException(this) }
    } }
}
