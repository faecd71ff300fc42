package app.language

import com.dramevio.rich.filemanager.language.LanguagePage

import kotlin.jvm.internal.Lambda

import functions.ResultSupplier

// Shared body of several LanguagePage lambdas; i selects which page call runs.
class LanguageGetter (val page: LanguagePage, val i: Int) :
        Lambda<Any?>(0), ResultSupplier {

    override fun invoke():Any? {

        return when(i){
            0 -> {page.defaultViewModelProviderFactory}
            1 -> {page.viewModelStore}
            else -> {page.defaultViewModelCreationExtras}
        }

    }
}
