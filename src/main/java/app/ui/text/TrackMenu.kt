/*
 * Interfaces chained from a menu row to what it acts on: PageWrapper leads to TrackMenuOwner for
 * labels and the dialog, and DialogArgs leads to AttachPresenter, which shows a page at an anchor.
 */
package app.ui.text

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View

// Targets of ClickDispatcher cases 8, 9 and 10 (a player's track menu), which no caller in the tree constructs yet.

/** A menu row holding its menu (cases 8 and 10). */
interface PageWrapper {
    val owner: TrackMenuOwner
}

/** The track menu: the player it drives ([request]), its row labels and its dialog. */
interface TrackMenuOwner {
    /**
     * Typed as Any?, so the case must cast it to the player type it expects.
     */
    val request: Any?
    val labelHolder: LabelHolder
    val dialog: DialogInterface
    fun getResources(): Resources
}

/** The labels of a menu's rows. */
interface LabelHolder {
    val labels: MutableList<String?>
}

/** A menu row choosing a sub-page (case 9): [mode] 0 the adapter page, 1 the wrapper page, else close. */
interface DialogArgs {
    val presenter: AttachPresenter
    fun mode(): Int
}

/** A menu that shows one of its pages at [anchor]. */
interface AttachPresenter {
    val anchor: View?
    val adapter: Any?
    val wrapper: Any?
    val dialog: DialogInterface
    /**
     * Both page and anchor may be null.
     */
    fun attach(page: Any?, anchor: View?)
}
