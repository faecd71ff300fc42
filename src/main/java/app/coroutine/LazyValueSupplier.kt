/*
 * Reads a LazyValue's value and returns either its ViewModelStore or its default creation extras,
 * as a no-argument function keyed by index. Even indices 0 to 8 give the store. Odd, negative or
 * larger indices give the extras, or DispatcherHolder.instance when the value is not a
 * HasDefaultViewModelProviderFactory.
 */
package app.coroutine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import deferred.LazyValue
import app.dispatch.holder.DispatcherHolder
import kotlin.jvm.internal.Lambda

// index selects which value this supplier produces
class LazyValueSupplier(
    source: LazyValue,
    val index: Int,
) : Lambda<Any?>(0), supplier.ResultSupplier {

    /**
     * Kept as Any, so each branch casts it back to LazyValue before reading value.
     */
    val source: Any = source

    override fun invoke(): Any? = when (index) {
        // Throws ClassCastException if the value is not a ViewModelStoreOwner.
        0 -> (((source as LazyValue).value as ViewModelStoreOwner).viewModelStore)
        1 -> ((source as LazyValue).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: DispatcherHolder.instance
        2 -> (((source as LazyValue).value as ViewModelStoreOwner).viewModelStore)
        3 -> ((source as LazyValue).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: DispatcherHolder.instance
        4 -> (((source as LazyValue).value as ViewModelStoreOwner).viewModelStore)
        5 -> ((source as LazyValue).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: DispatcherHolder.instance
        6 -> (((source as LazyValue).value as ViewModelStoreOwner).viewModelStore)
        7 -> ((source as LazyValue).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: DispatcherHolder.instance
        8 -> (((source as LazyValue).value as ViewModelStoreOwner).viewModelStore)
        else -> ((source as LazyValue).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: DispatcherHolder.instance
    }
}
