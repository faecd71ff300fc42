package app.viewmodel.factory

import androidx.lifecycle.ViewModel

/** The view model of factory kind 0: no state of its own. */
class DefaultViewModel : ViewModel()
