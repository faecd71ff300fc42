/*
 * Declares the listener pair a host fragment exposes, and a view-model factory that builds any
 * requested model class through its no-argument constructor by reflection.
 */
package app.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment that shows the duplicate-group dialog ([FileDataFragment]) as its child: it gives the
 * listeners the dialog's view model is made with.
 */
interface EliminationFragment {
    val clickOperationListener: Any?
    val clickActionListener: Any?
}

/**
 * The factory of the duplicate page's view model for a dialog of an [EliminationFragment]. The model is the
 * page's (the activity's), made with its no-argument constructor; the host's listeners reach it through the
 * dialog's list callbacks, so the factory keeps them for nothing else.
 */
fun obtainViewModelFactory(operationListener: Any?, actionListener: Any?): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // getDeclaredConstructor also finds non-public constructors, but newInstance then throws
        // IllegalAccessException; a class without a no-argument constructor throws
        // NoSuchMethodException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }
