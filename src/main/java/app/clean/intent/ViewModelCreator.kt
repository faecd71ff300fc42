package app.clean.intent

import androidx.lifecycle.ViewModel

/** Builds a view model through its no-argument constructor (lifecycle's NewInstanceFactory). */
object ViewModelCreator {
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): ViewModel =
        try {
            modelClass.getDeclaredConstructor().newInstance() as ViewModel
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
}
