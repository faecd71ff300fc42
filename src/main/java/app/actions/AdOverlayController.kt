package app.actions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * The fragment whose activity-scoped view models [FilterSettings] supplies (activityViewModels()):
 * [host] is its activity; the three suppliers are the activity's store, factory and creation extras.
 */
typealias AdOverlayController = Fragment

fun Fragment.host(): ComponentActivity = requireActivity()

fun ComponentActivity.fileDataFragment() = viewModelStore

fun ComponentActivity.fileBrowserFragment() = defaultViewModelProviderFactory

fun ComponentActivity.viewBindingDialogFragment() = defaultViewModelCreationExtras
