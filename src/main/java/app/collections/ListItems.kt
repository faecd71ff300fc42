package app.collections

/** The element at [index], or null when the list is shorter. */
fun <T> List<T>.getItem(index: Int): T? = getOrNull(index)
