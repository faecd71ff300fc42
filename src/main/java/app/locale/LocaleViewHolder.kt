package app.locale

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.appset.LocaleItemBinding
import java.util.Locale

class LocaleViewHolder(val binding: LocaleItemBinding, val locale: Locale) : androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2(binding.root as ConstraintLayout)
