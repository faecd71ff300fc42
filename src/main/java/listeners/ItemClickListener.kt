/*
 * Routes a row click to an action chosen by the integer kind. Each branch casts payload to that
 * kind's list or adapter and the holder to its expected type. It then reads the item at the
 * holder's binding adapter position and hands it to a file action, the adapter's selection, or a
 * callback. Payload, holder and kind must agree, or a cast throws ClassCastException.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listeners.ActionCallback
import listeners.Continuation2
import app.files.adapter.FileListAdapter
import app.files.FileItem
import holders.RadioHolder
import holders.ToggleHolder
import app.model.ItemModel
import app.locale.LocaleAdapter
import app.locale.LocaleViewHolder
import app.settings.model.SettingAction as SettingItem
import app.settings.model.SettingText
import sorting.SortOption
import app.filemanager.ui.PageAdapter
import app.filemanager.ui.ItemViewHolder as PageViewHolder
import app.adapter.TextItemHolder as ExtentPickerViewHolder
import app.adapter.ItemAdapter
import util.FileActions
import app.support.StringDecoder
import s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2.ItemViewHolder
import java.util.Locale

/**
 * Callback listener instance for handling item click actions.
 * [kind] selects which adapter and view holder pair is served.
 **/
class ItemClickListener(
	/**
	 * Item list or adapter from which the clicked item is taken.
	 */
	val payload: Any,
	/**
	 * View holder whose position identifies the clicked item.
	 */
	val viewHolder: RecyclerView.ViewHolder, val kind: Int
) : View.OnClickListener {

	/**
	 * Reorders the arguments and fixes kind at 5, so the list must hold SortOption entries.
	 */
	constructor(viewHolder: ExtentPickerViewHolder, options: ArrayList<*>) : this(options, viewHolder, 5)

	/**
	 * Event callback for handling the click action.
	 */
	override fun onClick(view: View) {
		// Position is read at click time, so the item matches the row's current place in the
		// adapter.
		when (kind) {
			0 -> {
				val item = (payload as List<*>)[viewHolder.bindingAdapterPosition] as FileItem
				FileActions.openFile(item)
			}

			1 -> {
				val adapter = payload as LocaleAdapter
				val holder: RecyclerView.ViewHolder = viewHolder as LocaleViewHolder
				val locale: Locale = adapter.locales[holder.bindingAdapterPosition]
				// Stored before the refresh so rebound rows see the new locale; the selection
				// callback runs last.
				adapter.selectedLocale = locale
				val size = adapter.locales.size
				// Refresh every locale row
				adapter.notifyItemRangeChanged(0, size, null)
				adapter.onLocaleSelected.invoke(locale)
			}

			2 -> {
				val adapter = payload as PageAdapter
				val holder: RecyclerView.ViewHolder = viewHolder as PageViewHolder
				val string = (adapter.items as ArrayList<String>)[holder.bindingAdapterPosition]

				// A string equal to what StringDecoder.decode returns here is ignored; any other
				// goes, with its position, to the source callback.
				if (string != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
					(adapter.source as Continuation2<String, Int>).invoke(string, holder.bindingAdapterPosition)
				}
			}

			3 -> {
				val list = payload as List<*>
				val holder = viewHolder as ToggleHolder
				val item = list[holder.bindingAdapterPosition] as SettingItem
				// Only the setting's type is forwarded, with -1 as second argument, as kind 4
				// does.
				holder.listener.invoke(item.type, -1)
			}

			4 -> {
				val list = payload as List<*>
				val holder = viewHolder as RadioHolder
				val item = list[holder.bindingAdapterPosition] as SettingText
				holder.listener.invoke(item.type, -1)
			}

			5 -> {
				val holder = viewHolder as ExtentPickerViewHolder
				val list = payload as List<SortOption>
				holder.listener.invoke(list[holder.bindingAdapterPosition].id)
			}

			6 -> {
				val adapter = payload as FileListAdapter
				// Unwraps the ItemModel and passes its value, whereas the fallback passes the raw
				// item.
				val holder: RecyclerView.ViewHolder = viewHolder as ItemViewHolder
				(adapter.callback as ActionCallback<Any?>)
					.invoke((adapter.items[holder.bindingAdapterPosition] as ItemModel).value)
			}

			else -> {
				// Any kind outside 0 to 6 lands here.
				val adapter = payload as ItemAdapter
				val holder: RecyclerView.ViewHolder = viewHolder as ItemViewHolder
				adapter.listener.invoke(adapter.items[holder.bindingAdapterPosition])
			}
		}
	}
}
