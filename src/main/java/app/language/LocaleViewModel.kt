/*
 * Assembles a list of locales and holds a current locale plus a boolean state that observers can
 * watch. Construction builds a fixed set of locales from decoded strings, sorts them by display
 * name and moves the locale from LocaleContextHelper.resolveLocale to the front. currentLocale
 * starts as that resolved locale and is a var, so callers can reassign it. Kotlin runs property
 * initializers and the init block in declaration order: store exists before init runs, while
 * mutableState and then state are created only after it.
 */
package app.language

import androidx.lifecycle.ViewModel
import app.storage.PrefsStore
import app.support.StringDecoder
import app.ui.decor.LocaleContextHelper
import flow.LiveData
import flow.LiveDataFactory
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import java.util.Locale

class LocaleViewModel : ViewModel() {
    /**
     * Created first, before the init block, so it is available to anything the init block might
     * come to use.
     */
    @JvmField
    val store: PrefsStore = PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * After init the resolved locale sits at index 0 and the rest follow in display-name order.
     */
    @JvmField
    val locales: ArrayList<Locale>

    /**
     * Assigned at the end of init from a separate resolveLocale call, not read back from
     * locales[0].
     */
    @JvmField
    var currentLocale: Locale

    init {
        // decoded but never used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Most entries use the Locale(String) constructor, which treats its argument only as a
        // language code. The two Locale.forLanguageTag entries parse a full BCP 47 tag, so they
        // can carry parts such as a region or script.
        val listLocales = listOf(*arrayOf(
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale.forLanguageTag(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale.forLanguageTag(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ))
        // displayName is rendered in the JVM default locale, so the order depends on the device
        // language. sortedWith is stable, so locales with equal display names keep their list
        // order. Wrapping the result in ArrayList gives a mutable copy for the remove and add
        // below.
        val sortedLocales = ArrayList(listLocales.sortedWith(compareBy { it.displayName }))
        // the resolved locale is always listed first
        val resolvedLocale = LocaleContextHelper.resolveLocale()
        // remove drops only the first element equal to resolvedLocale and does nothing if there is
        // none. So a resolved locale that is not in the fixed set is still added, and the list
        // grows by one.
        sortedLocales.remove(resolvedLocale)
        // Inserting at index 0 shifts every other element one place right without changing their
        // sorted order.
        sortedLocales.add(0, resolvedLocale)
        locales = sortedLocales
        // resolveLocale is called a second time here rather than reusing resolvedLocale.
        currentLocale = LocaleContextHelper.resolveLocale()
    }

    /**
     * Starts as false and must be declared before state, because state wraps this flow and would
     * otherwise see an uninitialized field.
     */
    @JvmField
    val mutableState: MutableStateFlow<Boolean> = LiveDataFactory.create(false)

    /**
     * Gives observers a LiveData view over mutableState, so values written to mutableState reach
     * them through this field.
     */
    @JvmField
    val state: LiveData<Boolean> = LiveData(mutableState)
}
