package app.language

import androidx.lifecycle.ViewModel
import app.installer.SwitchFunction
import app.storage.PrefsStore
import app.support.StringDecoder
import app.tasks.runnable.IndexedFunction
import app.ui.decor.LocaleContextHelper
import collections.CollectionUtils
import collections.ListUtils
import flow.ActionFlow
import flow.LiveDataFactory
import flow.ReadOnlyFlow
import java.util.ArrayList
import java.util.Locale

class LocaleViewModel : ViewModel() {
    @JvmField
    val store: PrefsStore = PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    @JvmField
    val locales: ArrayList<Locale>

    @JvmField
    var currentLocale: Locale

    init {
        // decoded but never used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val listLocales = ListUtils.asList(arrayOf(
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
        val sortedLocales = CollectionUtils.toArrayList(CollectionUtils.sorted(listLocales, SwitchFunction(3, IndexedFunction(7))))
        // the resolved locale is always listed first
        val resolvedLocale = LocaleContextHelper.resolveLocale()
        sortedLocales.remove(resolvedLocale)
        sortedLocales.add(0, resolvedLocale)
        locales = sortedLocales
        currentLocale = LocaleContextHelper.resolveLocale()
    }

    @JvmField
    val mutableState: ActionFlow = LiveDataFactory.create(false)

    @JvmField
    val state: ReadOnlyFlow = ReadOnlyFlow(mutableState)
}
