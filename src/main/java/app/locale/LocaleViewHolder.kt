/*
 * Holds a LocaleItemBinding, whose root ConstraintLayout is the item view, plus the Locale given
 * at creation.
 */
package app.locale

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.appset.LocaleItemBinding
import java.util.Locale

class LocaleViewHolder(val binding: LocaleItemBinding, val locale: Locale) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
