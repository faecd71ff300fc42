/*
 * Builds contexts whose configuration carries the app's chosen locale. resolveLocale reads a
 * stored language tag through PrefsStore and falls back to getDefaultLocale. wrapContext applies
 * the given or resolved locale to a configuration and creates a context from it, and applyLocale
 * sets the JVM default and attaches a wrapped app context to ResourceAccess.
 */
package app.ui.decor

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

import java.util.Locale

import AppContextHolder.ResourceAccess
import app.storage.PrefsStore
import com.dramevio.rich.filemanager.RichApp
import app.support.StringDecoder

object LocaleContextHelper {

    /**
     * Refers to the object itself, so Java callers can reach it as instance as well as INSTANCE.
     */
    @JvmField
    val instance = this


    fun wrapContext(context: Context, locale: Locale?): ContextWrapper {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val targetLocale = locale ?: resolveLocale()

        // The object from resources.configuration is changed in place; no copy is made here before
        // createConfigurationContext.
        val configuration = context.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale)
            // On API 24 and up, the process-wide default LocaleList is replaced too, so the change
            // reaches all code, not only the returned context.
            LocaleList.setDefault(LocaleList(targetLocale))
            configuration.setLocales(LocaleList(targetLocale))
        } else {
            configuration.setLocale(targetLocale)
        }

        val ctx = context.createConfigurationContext(configuration)
        return ContextWrapper(ctx)
    }

    /**
     * Makes [locale] (already stored by the caller) the app's language: the default locale and the
     * app context follow it at once, pages created from now on wrap their context with it.
     */
    fun applyLocale(locale: Locale?) {
        // A null locale leaves both the default and the app context unchanged.
        if (locale == null) return
        Locale.setDefault(locale)
        ResourceAccess.attach(wrapContext(RichApp.appContext, locale))
    }

    fun resolveLocale(): Locale {
        // languageTag is a delegated property, so PrefsStore is read when the next line uses it.
        // The fallback from getDefaultLocale is computed on every call, even when a tag is stored.
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Stored language tag, falling back to the device default
        val languageTag: String by PrefsStore(0, getDefaultLocale().toLanguageTag(), key)
        // forLanguageTag does not throw on a bad tag; it keeps only the parts that parse.
        val locale = Locale.forLanguageTag(languageTag)
        return locale
    }

    fun getDefaultLocale(): Locale {
        val script: String = Locale.getDefault().script
        val country: String = Locale.getDefault().country

        // Three outcomes come from the default script and country: one fixed tag when the script
        // matches, a language-only locale when the script and country both differ from their
        // checks, and another fixed tag otherwise. Locale(language) drops the country and script,
        // so en-GB becomes en.
        return if (script == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) Locale.forLanguageTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else if (script != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && country.lowercase(
                Locale.ROOT
            ) != StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        ) Locale(
            Locale.getDefault().language
        ) else Locale.forLanguageTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
