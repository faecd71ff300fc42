/*
 * A view-model factory contract. asFactory wraps it as ViewModelProvider.Factory, sends that
 * type's two create calls to the matching Class overloads, and casts the result to the requested
 * type.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view-model factory contract (ViewModelProvider.Factory of lifecycle 2.8, with its KClass overload) under
 * the decompiled name app.viewmodel.factory.ViewModelFactory implements; [asFactory] hands it to lifecycle 2.6.
 */
interface UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2 {
    fun create(modelClass: Class<*>): ViewModel

    /**
     * Not reached through asFactory; only direct callers use the KClass overload.
     */
    fun create(modelClass: KClass<*>, extras: CreationExtras): ViewModel

    fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel

    /** This factory as lifecycle's ViewModelProvider.Factory. */
    fun asFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The cast to T is unchecked. A model of the wrong class is not caught here; it fails
        // where the caller uses it as T's class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            this@UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2.create(modelClass as Class<*>) as T

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            this@UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2.create(modelClass as Class<*>, extras) as T
    }
}
