package app.model

/** An entry of an icon-and-label list: [value] is what a click on it reports. */
data class ItemModel(
    val id: Long,
    val iconRes: Int,
    val label: Int,
    val value: Any?,
)
