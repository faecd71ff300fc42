package app.ui.click

import app.browser.DocumentListFragment
import app.browser.StorageFilterViewModel
import app.events.FlagChecker

/** Whether the player offers [command] (29: setting the track-selection parameters). */
fun FlagChecker.hasFlag(command: Int): Boolean = hasCommand(command)

/** The "more" tab's view model under the getter name case 19 calls. */
fun DocumentListFragment.getViewModel(): StorageFilterViewModel = viewModel
