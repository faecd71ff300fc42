package app.coroutine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// index selects which value this supplier produces
class LazyValueSupplier(
    source: Lazy<*>,
    val index: Int,
) : Lambda<Any?>(0), functions.ResultSupplier {

    val source: Any = source

    override fun invoke(): Any? = when (index) {
        0 -> (((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
        1 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> (((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
        3 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        4 -> (((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
        5 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        6 -> (((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
        7 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        8 -> (((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
        else -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
