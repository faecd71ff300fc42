/*
 * Runs the home page's launch blocks as suspend functions of a CoroutineScope. Case 4 reads the
 * dialog's rated flag, waits, and then shows the dialog if the page can still take a fragment
 * transaction. A flag in the companion is shared by every instance, so there is at most one offer
 * per process.
 */
package hometasks

import app.actions.EventRouter
import com.dramevio.rich.filemanager.home.HomePage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launch blocks of the home page, picked by [caseId]; [target] is the page. Case 4 (run once the
 * page is created): offers the rate-us dialog, once per run of the app, until the user has rated
 * (the dialog's own preference, set by its rate button).
 */
class HomeTask(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            4 -> {
                val page = target as HomePage
                if (offered) return Unit
                val dialog = EventRouter()
                val rated = dialog.contentFlags.getValue(dialog.contentFlags::key) as? Boolean ?: false
                if (rated) return Unit
                // This is set before the delay, so a second launch during the wait returns early;
                // if the page is gone after the wait, the offer is still used up.
                offered = true
                // Let the home tabs settle before the dialog covers them
                delay(OFFER_DELAY_MS)
                // A fragment transaction after the state is saved throws IllegalStateException, so
                // a page in the background skips the dialog.
                if (!page.isFinishing && !page.supportFragmentManager.isStateSaved) {
                    dialog.showFragment(page.supportFragmentManager)
                }
            }
            else -> throw IllegalStateException("HomeTask case $caseId has no body")
        }
        return Unit
    }

    companion object {
        private const val OFFER_DELAY_MS = 1500L

        /** Whether the dialog was offered in this run of the app. */
        @Volatile
        private var offered = false
    }
}
