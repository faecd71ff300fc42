package app.analytics.eventlog

import androidx.annotation.StringRes

/** A tab of the category page: its title and the file type it filters on (null for all files). */
data class CategoryTab(@StringRes val titleRes: Int, val fileType: Int?)
