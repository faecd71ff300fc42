/*
 * Shows a list of Locale values in a RecyclerView and marks the one equal to selectedLocale.
 * onCreateViewHolder inflates each row, looks up its check image and title text, and wraps them in
 * a LocaleItemBinding held by a LocaleViewHolder. onBindViewHolder fills in the title and toggles
 * the row's selected state and the check image. Each row's click goes to an ItemClickListener
 * built from this adapter and the holder.
 */
package app.locale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.appset.LocaleItemBinding
import app.support.StringDecoder
import callback.ActionCallback
import com.dramevio.rich.filemanager.R
import listeners.ItemClickListener
import app.util.dispatch.IntervalTimer
import androidx.viewbinding.ViewBindings as ViewLookup
import java.util.Locale

class LocaleAdapter(
	val locales: List<Locale>,
	var selectedLocale: Locale,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount() = locales.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = LayoutInflater
			.from(parent.context)
			.inflate(R.layout.c3, parent, false)

		// missingId follows the lookup in progress, so the error names the first absent child: jj
		// if the image is absent, v7 if only the title is.
		var missingId = R.id.jj
		val check = ViewLookup.findChildViewById(itemView, R.id.jj) as AppCompatImageView?
		if (check != null) {
			missingId = R.id.v7
			val title = ViewLookup.findChildViewById(itemView, R.id.v7) as AppCompatTextView?
			if (title != null) {
				val binding = LocaleItemBinding(itemView as ConstraintLayout, check, title, 5)
				// The holder keeps selectedLocale as it stands now, and later changes to the field
				// do not reach it.
				return LocaleViewHolder(binding, selectedLocale)
			}
		}

		// A required child view is missing from the inflated layout
		val resourceName = itemView.resources.getResourceName(missingId)
		// The resource name of the absent id is appended to the exception message.
		throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
	}

	override fun onBindViewHolder(
		viewHolder: RecyclerView.ViewHolder,
		position: Int,
	) {
		viewHolder as LocaleViewHolder
		// Uses the holder's current adapter position, not the position argument.
		val thisLocale = locales[viewHolder.bindingAdapterPosition]

		viewHolder.binding.run {
			(title as AppCompatTextView).text = thisLocale.getDisplayName(thisLocale)
			val isCurrent = selectedLocale == thisLocale
			(root as ConstraintLayout).isSelected = isCurrent
			(check as AppCompatImageView).visibility = if (isCurrent) View.VISIBLE else View.GONE
		}

		viewHolder.itemView.setOnClickListener(ItemClickListener(this, viewHolder, 1))
	}

	/**
	 * Defaults to an IntervalTimer built with 10; callers can replace it.
	 */
	var onLocaleSelected: ActionCallback = IntervalTimer(10)
}
