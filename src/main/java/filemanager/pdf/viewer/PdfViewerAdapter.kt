/*
 * Adapts one target object to many callback, stream and menu interfaces. Each method casts target
 * to the type it needs, so an instance works only through the interfaces that match what it was
 * built with; any other call throws ClassCastException. The constructors pick the target and a
 * kind, and only onError reads kind. The PDF status callbacks and onError expect a PdfViewerPage,
 * the stream methods an InputStream, the menu callbacks an ActivityDelegate, and sendRequest a
 * MessageRequest.
 */
package filemanager.pdf.viewer

import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage
import com.rajat.pdfviewer.PdfRendererView
import app.storage.ToastHelper
import completable.CompleteOnError
import database.DatabaseFactory
import database.DatabaseHandle
import app.ui.binding.PdfViewerBinding
import delegate.ActivityDelegate
import encoding.ByteEncoding
import events.EventEmitter
import handles.SqliteDatabaseHandle
import holders.ObjectHolder
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import messaging.MessageRequest
import messaging.MessageSender
import observers.CompletionObserver
import pages.PageContainer
import paths.PathCallback
import results.ResultListener
import sqlitehelper.OpenHelper
import streams.EndOfStreamException
import streams.StreamReader
import subscriptions.Subscription
import text.TextViewTarget
import tracing.ScopeTracker
import zoom.ZoomAttacher

class PdfViewerAdapter : PdfRendererView.StatusCallBack, ValueCallback, PathCallback, ResultListener,
    CompletionObserver, MenuCallback, ObjectHolder, StreamReader,
    PresenterCallback, DatabaseFactory {

    // Selects which behaviour the shared callbacks use and what type target holds.
    @JvmField
    val kind: Int
    @JvmField
    var target: Any?

    constructor(openHelper: OpenHelper) : this(13, openHelper)

    /**
     * Kind 5 makes onError report completion to target instead of acting on a page.
     */
    constructor(source: CompleteOnError, target: CompletionObserver) : this(5, target)

    /**
     * Only kind 12 starts with a fresh thread-safe list as target; every other kind starts with
     * null.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 12) CopyOnWriteArrayList<Any>() else null
    )

    constructor(view: TextView) : this(
        6,
        TextViewTarget(view)
    )

    /**
     * Every other constructor delegates here.
     */
    constructor(i: Int, target: Any?) {
        this.kind = i
        this.target = target
    }

    override fun onSubscribe(subscription: Subscription) {
        (target as CompletionObserver).onSubscribe(subscription)
    }

    override fun onIdle() {}

    /**
     * Keeps reading until i bytes are filled or the stream ends. It throws only if nothing was
     * read: asking for 10 when the stream yields 4 and then -1 returns 4. With i = 0 the loop
     * never runs and 0 is returned.
     */
    override fun read(bs: ByteArray, i: Int): Int {
        var n = 0
        var readCode = 0
        while (n < i) {
            readCode = (target as InputStream).read(bs, n, i - n)
            if (readCode == -1) {
                break
            }
            n += readCode
        }
        if (n == 0 && readCode == -1) {
            throw EndOfStreamException()
        }
        return n
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).selectedListener
        // Returns true only when a listener exists and rejects the item by returning false.
        return listener != null && !listener.onItemSelected(item)
    }

    override fun onValue(value: CallbackValue) {
        (target as AtomicReference<Any?>).set(value)
    }

    override fun open(fileName: String): DatabaseHandle {
        // fileName is not used; each call wraps the helper's database in a new handle.
        return SqliteDatabaseHandle((target as OpenHelper).getDatabase())
    }

    override fun onPathReady(absolutePath: String) {}

    override fun onReceiveResult(flags: Int, params: Bundle?) {
        // Only result code 2 is forwarded. params must be non-null there, or the !! throws.
        if (flags == 2) {
            val page = target as EventEmitter
            val events = params!!.getString("events")
            page.onNext(events)
        }
    }

    override fun onStopped() {}

    override fun onPdfLoadStart() {
        (((target as PdfViewerPage).binding) as PdfViewerBinding).loadingBar.visibility = 0
    }

    /**
     * The window callback is told only for the root menu, and only on a live page with an action
     * bar; the result is true either way.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val page = target as ActivityDelegate
        if (menu === menu.rootMenu() && page.hasActionBar) {
            val bs: Window.Callback? = page.window.callback
            if (bs != null && !page.isDestroyed) {
                bs.onMenuOpened(108, menu)
            }
        }
        return true
    }

    /**
     * Builds "/" plus the endpoint name and, when a payload is given, appends "?" and the encoded
     * bytes. For example, a name "sync" with null bytes gives "/sync". The send happens under the
     * connection's lock so concurrent requests do not interleave.
     */
    fun sendRequest(container: PageContainer, bs: ByteArray?) {
        ScopeTracker.enter()
        val path: String
        val closeQuietly = target as MessageRequest
        val sb2 = StringBuilder()
        sb2.append("/")
        sb2.append(closeQuietly.endpoint.name as String)
        if (bs != null) {
            closeQuietly.hasPayload = true
            val sb3 = StringBuilder()
            sb3.append(sb2.toString())
            sb3.append("?")
            sb3.append(ByteEncoding.DEFAULT.encode(bs))
            path = sb3.toString()
        } else {
            path = sb2.toString()
        }
        synchronized(closeQuietly.connection.lock) {
            MessageSender.send(closeQuietly.connection, container, path)
        }
    }

    override fun onComplete() {
        (target as CompletionObserver).onComplete()
    }

    override fun onError(t: Throwable) {
        // For kind 5 the error is swallowed and reported downstream as a normal completion.
        if (kind == 5) {
            (target as CompletionObserver).onComplete()
            return
        }
        val view = target as PdfViewerPage
        val PAGE_NONE = PdfViewerPage.PAGE_NONE
        val toast = ToastHelper
        val message = t.message
        // A null message is replaced before the toast is shown, then the page is closed.
        toast.showMessage(if (message == null) "" else message)
        view.finish()
    }

    /**
     * Returns one unsigned byte in 0..255, or throws at end of stream.
     */
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun getUInt16(): Int {
        val i: Int = getUInt8().toInt()
        // Big-endian: the first byte is high, so bytes 0x01, 0x02 give 258.
        return (i shl 8) or getUInt8().toInt()
    }

    override fun onPdfLoadSuccess(absolutePath: String) {
        val view = target as PdfViewerPage
        (view.binding as PdfViewerBinding).loadingBar.visibility = 8
        (view.binding as PdfViewerBinding).pdfView.visibility = 0
    }

    /**
     * Returns how many bytes were actually skipped, which is 0 for a negative request.
     */
    override fun skip(j: Long): Long {
        val inputStream = target as InputStream
        if (j < 0) {
            return 0
        }
        var j2 = j
        while (j2 > 0) {
            val skip = inputStream.skip(j2)
            // When skip makes no progress, reading one byte tells a stall from the end. If 6 of a
            // requested 10 remain, the method returns 6.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                j2--
            } else {
                j2 -= skip
            }
        }
        return j - j2
    }

    override fun onCloseMenu(
        menu: MenuModel,
        isVisible: Boolean
    ) {
        val page = target as ActivityDelegate
        // Works against the root menu, so a submenu close finds the panel that owns its root.
        var g = menu
        val g2 = menu.rootMenu()
        if (g2 !== menu) {
            g = g2
        }
        val panels = page.panels
        // A null panel list means nothing is closed.
        val n = panels?.size ?: 0
        for (i in 0 until n) {
            val panel = panels!![i]
            if (panel != null && panel.menu === g) {
                // For a submenu, the page is first told the panel closed with the root menu, and
                // the panel is then closed with true whatever isVisible is.
                if (g2 !== menu) {
                    page.callOnPanelClosed(
                        panel.featureId,
                        panel,
                        g2
                    )
                    page.closePanel(panel, true)
                    return
                }
                page.closePanel(panel, isVisible)
                return
            }
        }
    }

    // Zooms only while below the maximum scale, or when zooming out.
    fun onScale(f: Float, f2: Float, f3: Float, f4: Float, f5: Float) {
        val page = target as ZoomAttacher
        val scale = page.getScale()
        val f6: Float = page.maxScale
        // The check uses the scale before this step, so one step can go past maxScale.
        if (scale < f6 || f < 1.0f) {
            // f scales about the focus point (f2, f3), then (f4, f5) shifts the matrix before it
            // is applied.
            page.zoomMatrix.postScale(f, f, f2, f3)
            page.zoomMatrix.postTranslate(f4, f5)
            page.applyMatrix()
        }
    }

    /**
     * Returns target as it is, whatever its type.
     */
    override fun unwrap(): Any? {
        return target
    }
}
