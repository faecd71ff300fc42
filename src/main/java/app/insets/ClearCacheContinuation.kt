/*
 * Holds a kind tag and a value, and each use casts that value to the shape it expects. Lookups
 * scan an array of key/data pairs. Insets handling turns the top system inset into margins and a
 * top spacer view. Menu changes go to a window callback, and measurement listeners go to a
 * service. The constructors pick the kind and build the value to match, so a method called on an
 * object of another kind fails at its cast.
 */
package app.insets

import analytics.MeasurementListener
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import com.google.android.gms.internal.measurement.DeferredListener
import com.google.android.gms.internal.measurement.MeasurementEventProxy
import com.google.android.gms.internal.measurement.MeasurementService
import com.dramevio.rich.filemanager.R
import content.ContextHolder
import delegate.ToolbarHolder
import app.insets.SubDecorInsets
import entries.ClearedEntries
import entry.PairI
import graphics.ActionManager
import listener.MeasurementListenerProvider
import menu.OnMenuChangedListener
import menu.OptionsMenu
import pool.ObjectPool
import viewcompat.ActionScope
import viewcompat.InsetsImpl
import viewcompat.InsetsImpl29
import viewcompat.InsetsImpl30
import viewcompat.InsetsImpl34
import viewcompat.InsetsImplBase
import viewcompat.MenuCallback
import viewcompat.ViewApi
import viewcompat.ViewCompat
import viewcompat.WindowInsetsCompat
import widget.FitSystemWindowsReflection
import widget.WindowCompat
import java.util.LinkedHashMap

// [kind] tells which kind of object [value] holds.
class ClearCacheContinuation constructor(
    @JvmField val kind: Int,
    @JvmField var value: Any?) :
    MenuCallback, OnMenuChangedListener, MeasurementListenerProvider {
    /**
     * Returns false both when the key is missing and when its text is anything but "true" in any
     * letter case, since toBoolean accepts only that.
     */
    fun getBoolean(str: String?): Boolean {
        val pairValue = getPairValue(str)
        if (pairValue == null) {
            return false
        }
        return pairValue.toBoolean()
    }

    /**
     * Returns null for a missing key; text that does not parse throws NumberFormatException.
     */
    fun getLong(str: String?): Long? {
        var str = str
        str = getPairValue(str)
        if (str == null) {
            return null
        }
        // Only a lowercase "0x" prefix selects base 16, so "0x1F" gives 31, while "31" is read as
        // decimal.
        if (str.startsWith("0x")) {
            str = str.substring(2)
            return str.toLong(16)
        } else {
            return str.toLong()
        }
    }

    /**
     * Moves the top, left and right insets onto the content view's margins and puts a spacer over
     * the top strip. When the spacer shows and keepTop is false, children receive insets with top
     * 0. For example, a top inset of 63 gives topMargin 63, a spacer of height 63 and a returned
     * top of 0.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        var resultInsets = windowInsetsCompat
        val topSystemWindowInset = windowInsetsCompat.getTop()
        val windowInsetsHolder = this.value as SubDecorInsets
        val context = windowInsetsHolder.context
        var newTopInset = windowInsetsCompat.getTop()
        val contentView = windowInsetsHolder.view
        val showSpacer: Boolean
        if (contentView != null && contentView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true
            if (contentView.isShown()) {
                // Both rects are made together on the first pass and reused after that, so rect1
                // is set whenever rect is.
                if (windowInsetsHolder.rect == null) {
                    windowInsetsHolder.rect = Rect()
                    windowInsetsHolder.rect1 = Rect()
                }
                // rect starts as the four insets. The fit-system-windows computation on group may
                // adjust it in place, and its top, left and right become the margins.
                val rect = windowInsetsHolder.rect
                val tempRect = windowInsetsHolder.rect1
                rect.set(
                    windowInsetsCompat.getLeft(),
                    windowInsetsCompat.getTop(),
                    windowInsetsCompat.getRight(),
                    windowInsetsCompat.getBottom())
                val parentGroup = windowInsetsHolder.group
                if (Build.VERSION.SDK_INT >= 29) {
                    val checked = FitSystemWindowsReflection.checked
                    WindowCompat.computeFitSystemWindows(parentGroup, rect, tempRect)
                } else {
                    // Before API 29 the hidden method is reached through reflection.
                    if (!FitSystemWindowsReflection.checked) {
                        // The flag is set before the lookup, so a failed lookup is never retried.
                        // Invocation failures are swallowed and leave rect unchanged.
                        FitSystemWindowsReflection.checked = true
                        try {
                            FitSystemWindowsReflection.method =
                                View::class.java.getDeclaredMethod(
                                    "computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!FitSystemWindowsReflection.method.isAccessible()) {
                                FitSystemWindowsReflection.method.setAccessible(true)
                            }
                        } catch (ignored: NoSuchMethodException) {
                        }
                    }
                    val method = FitSystemWindowsReflection.method
                    if (method != null) {
                        try {
                            method.invoke(parentGroup, rect, tempRect)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                val rectTop = rect.top
                val rectLeft = rect.left
                val rectRight = rect.right
                val group = windowInsetsHolder.group
                val weakHashMap = ActionScope.cache
                // The spacer's side margins come from the root view's left and right insets, or 0
                // when the root has none.
                val rootWindowInsets = ViewCompat.getRootWindowInsets(group)
                val extraPaddingLeft = if (rootWindowInsets != null) rootWindowInsets.getLeft() else 0
                val extraPaddingRight =
                    if (rootWindowInsets != null) rootWindowInsets.getRight() else 0
                val marginsChanged: Boolean
                // Margins are written only when they differ, and marginsChanged decides below
                // whether a relayout is requested.
                if (layoutParams.topMargin == rectTop && layoutParams.leftMargin == rectLeft && layoutParams.rightMargin == rectRight) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = rectTop
                    layoutParams.leftMargin = rectLeft
                    layoutParams.rightMargin = rectRight
                    marginsChanged = true
                }
                // The spacer is created once, hidden (GONE), when a positive top first appears. It
                // is MATCH_PARENT wide, anchored top-left, as tall as the new top margin, and
                // appended as the last child of group.
                if (rectTop > 0 && windowInsetsHolder.spacer == null) {
                    windowInsetsHolder.spacer =
                        View(context).also { it.setVisibility(8) }
                    val spacerParams =
                        FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    spacerParams.leftMargin = extraPaddingLeft
                    spacerParams.rightMargin = extraPaddingRight
                    windowInsetsHolder.group.addView(windowInsetsHolder.spacer, -1, spacerParams)
                } else {
                    // An existing spacer gets new params only when its height or side margins
                    // differ, which avoids needless relayouts.
                    val existingSpacer: View? = windowInsetsHolder.spacer
                    if (existingSpacer != null) {
                        val spacerLayoutParams =
                            existingSpacer.getLayoutParams() as ViewGroup.MarginLayoutParams
                        if (spacerLayoutParams.height != layoutParams.topMargin || spacerLayoutParams.leftMargin != extraPaddingLeft || spacerLayoutParams.rightMargin != extraPaddingRight) {
                            spacerLayoutParams.height = layoutParams.topMargin
                            spacerLayoutParams.leftMargin = extraPaddingLeft
                            spacerLayoutParams.rightMargin = extraPaddingRight
                            windowInsetsHolder.spacer.setLayoutParams(spacerLayoutParams)
                        }
                    }
                }
                val currentSpacer: View? = windowInsetsHolder.spacer
                // showSpacer is true whenever a spacer exists, even when rectTop is now 0 and its
                // height was set to 0.
                showSpacer = currentSpacer != null
                // The colour is chosen only while the spacer is not yet visible: one resource
                // under a light status bar and another otherwise.
                if (currentSpacer != null && currentSpacer.getVisibility() != 0) {
                    currentSpacer.setBackgroundColor(
                        if ((currentSpacer.getWindowSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) context.getColor(
                            R.color.g) else context.getColor(R.color.f))
                }
                if (!windowInsetsHolder.keepTop && showSpacer) {
                    newTopInset = 0
                }
                layoutChanged = marginsChanged
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showSpacer = false
            } else {
                showSpacer = false
                layoutChanged = false
            }
            if (layoutChanged) {
                contentView.setLayoutParams(layoutParams)
            }
        } else {
            showSpacer = false
        }
        // Visibility is set after the branch, so the spacer is GONE whenever the view is missing,
        // lacks margin params or is hidden.
        val spacer: View? = windowInsetsHolder.spacer
        if (spacer != null) {
            spacer.setVisibility(if (showSpacer) 0 else 8)
        }
        // Insets are rebuilt only when the top changed, with the implementation chosen by API
        // level and left, right and bottom copied as they are. For example, (0, 63, 0, 48) becomes
        // (0, 0, 0, 48).
        if (topSystemWindowInset != newTopInset) {
            val left = windowInsetsCompat.getLeft()
            val right = windowInsetsCompat.getRight()
            val bottom = windowInsetsCompat.getBottom()
            val sdkInt = Build.VERSION.SDK_INT
            val rich: InsetsImpl = if (sdkInt >= 34) {
                InsetsImpl34(windowInsetsCompat)
            } else if (sdkInt >= 30) {
                InsetsImpl30(windowInsetsCompat)
            } else if (sdkInt >= 29) {
                InsetsImpl29(windowInsetsCompat)
            } else {
                InsetsImplBase(windowInsetsCompat)
            }

            rich.setInsets(ActionManager.of(left, newTopInset, right, bottom))
            resultInsets = rich.toWindowInsetsCompat()
        }
        val weakHashMap2 = ActionScope.cache
        // The insets are dispatched to view, and its result replaces them only when it differs
        // from what was sent.
        val windowInsets = resultInsets.toWindowInsets()
        if (windowInsets != null) {
            val dispatchApplyWindowInsets: WindowInsets = ViewApi.dispatchApplyWindowInsets(view, windowInsets)
            if (dispatchApplyWindowInsets != windowInsets) {
                resultInsets = WindowInsetsCompat.toWindowInsetsCompat(view, dispatchApplyWindowInsets)
            }
        }
        return resultInsets
    }

    /**
     * Toggles the overflow panel through the window callback. It closes the panel when it is
     * showing, and otherwise opens it only if onPreparePanel returns true.
     */
    override fun onMenuChanged(menu: OptionsMenu) {
        val toolbarHolder = this.value as ToolbarHolder
        val windowCallback: Window.Callback = toolbarHolder.callback
        if (toolbarHolder.toolbar.decorToolbar.isOverflowMenuShowing()) windowCallback.onPanelClosed(108, menu)
        else if (windowCallback.onPreparePanel(0, null, menu)) windowCallback.onMenuOpened(108, menu)
    }

    /**
     * Always returns false, so item selection is never handled here.
     */
    override fun onMenuItemSelected(menu: OptionsMenu?, menuItem: MenuItem?): Boolean {
        return false
    }

    /**
     * Adds each listener at most once, compared with == against the first element of each stored
     * pair. The check and the add share the list's lock, so concurrent calls cannot both add one.
     * A listener already present returns without any registration. Otherwise the new proxy is
     * registered directly, and if there is no proxy service or any listed exception is thrown, a
     * DeferredListener is queued instead.
     */
    override fun addMeasurementListener(listener: MeasurementListener) {
        val measurementService: MeasurementService = this.value as MeasurementService
        val arrayList = measurementService.listeners
        val measurementEventProxy = synchronized(arrayList) {
            for (i in arrayList.indices) {
                if (listener == (arrayList.get(i) as Pair<*, *>).first) {
                    return
                }
            }
            val proxy = MeasurementEventProxy(listener)
            arrayList.add(Pair(listener, proxy))
            proxy
        }
        if (measurementService.appMeasurementProxy != null) {
            try {
                measurementService.appMeasurementProxy.registerOnMeasurementEventListener(measurementEventProxy)
                return
            } catch (ignored: RemoteException) {
            } catch (ignored: BadParcelableException) {
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            } catch (ignored: NetworkOnMainThreadException) {
            } catch (ignored: NullPointerException) {
            } catch (ignored: SecurityException) {
            } catch (ignored: UnsupportedOperationException) {
            }
        }
        measurementService.addDeferred(DeferredListener(measurementService, measurementEventProxy, 4))
    }

    /**
     * Expects value to be an array of pairs with String keys and returns the data of the first
     * matching key. The result is null for no match or a null str, and may also be null when that
     * pair's data is null.
     */
    fun getPairValue(str: String?): String? {
        var match: PairI? = null
        for (pair in this.value as Array<PairI>) {
            if ((pair.key as String).equals(str)) {
                match = pair
                break
            }
        }
        if (match == null) {
            return null
        }
        return match.data as String?
    }

    /**
     * Kind 6 holds keys and values alternately and prints one pair per line, so ["a","1","b","2"]
     * gives "a: 1\nb: 2\n". A trailing odd element is dropped because size / 2 rounds down. Other
     * kinds use the default string.
     */
    override fun toString(): String {
        if (kind !== 6) {
            return super.toString()
        }
        val sb = StringBuilder()
        val strArr = this.value as Array<String?>
        for (i in 0 until strArr.size / 2) {
            sb.append(strArr.get(i * 2))
            sb.append(": ")
            sb.append(strArr.get((i * 2) + 1))
            sb.append("\n")
        }
        return sb.toString()
    }

    /**
     * Kind 9 starts with size empty pair slots, the array shape getPairValue scans.
     */
    constructor(size: Int) : this(9, arrayOfNulls<PairI>(size))

    /**
     * Kind 5 wraps the given context in a ContextHolder.
     */
    constructor(context: Context) : this(5, ContextHolder(context, 4))

    /**
     * The byte only selects this overload, and i becomes the kind. Kind 4 gets an access-ordered
     * LinkedHashMap whose iteration runs from least to most recently accessed. Kind 8 keeps null,
     * kind 11 gets an ObjectPool, and any other kind gets a private-mode SharedPreferences.
     */
    constructor(b: Byte, i: Int) : this(i, null) {
        when (i) {
            4 -> this.value = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            8 -> {
            }
            11 -> this.value = ObjectPool(13)
            else -> {
                val sharedPreferences: SharedPreferences = OnClickListener.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                this.value = sharedPreferences
            }
        }
    }

    /**
     * Copies the cleared entries into a String array in list order, the alternating layout
     * toString prints.
     */
    constructor(clearedEntries: ClearedEntries) : this(6, null) {
        val list = clearedEntries.entries
        this.value = list.toArray(arrayOfNulls<String>(list.size))
    }

    companion object {
        @JvmStatic
        fun obtainCollectionItemInfo(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): ClearCacheContinuation {
            return ClearCacheContinuation(
                7,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected))
        }
    }
}
