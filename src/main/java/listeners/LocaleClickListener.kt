/*
 * Row holders of the recent-files list plus its tap handler: a tap looks up the row at the
 * holder's current position and opens it when it is a file.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.FileData
import app.files.FileOpener
import app.storage.ToastHelper
import app.ui.binding.RecentRowBinding
import app.ui.binding.TitleItemBinding
import com.dramevio.rich.filemanager.R

/** Holders and the click listener of the recent-files list (app.ui.adapter.ViewTypeAdapter mode 0). */
object LocaleClickListener {
    /** A date header row. */
    class TitleViewHolder(@JvmField val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    /** A file row. */
    class FileViewHolder(@JvmField val binding: RecentRowBinding) : RecyclerView.ViewHolder(binding.r4zUf3u9TDA8Y53jtkWJA31)

    /** Row taps; kind 0: opens the file of the tapped row with the app the system picks. */
    class ClickListener(
        @JvmField val rows: List<*>,
        @JvmField val holder: RecyclerView.ViewHolder,
        @JvmField val kind: Int,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The position can be NO_POSITION (-1) during layout changes; getOrNull turns that, or
            // an out-of-range index, into null, and a header row is not FileData, so each case
            // returns silently.
            val file = rows.getOrNull(holder.bindingAdapterPosition) as? FileData ?: return
            if (!FileOpener.open(file)) {
                // The toast appears only when open reports false.
                ToastHelper.showResource(R.string.no_app_to_open)
            }
        }
    }
}
