/*
 * Handles clicks on the app manager page, with kind choosing the action: 0 finishes the page, 1
 * clears the sheet's search field, and any other value shows a RadioOptionsFragment.
 */
package app.clean.ui

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.radio.RadioOptionsFragment
import app.support.StringDecoder
import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import app.ui.binding.TabPagerBinding

class AppManagerClickListener(val page: AppManagerPage, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                this.page.finish()
            }
            1 -> {
                ((this.page.binding as TabPagerBinding).sheet.searchField as AppCompatEditText).setText(
                    null as CharSequence?
                )
            }
            else -> {
                PageActionLambda(this.page, 1).let { callback ->
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    RadioOptionsFragment().let { fragment ->
                        fragment.pendingQueue = callback
                        fragment.showFragment(this.page.supportFragmentManager)
                    }
                }
            }
        }
    }
}
