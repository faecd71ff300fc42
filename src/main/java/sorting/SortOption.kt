package sorting

// One row of a sort or filter choice list: the string resource shown and the id it selects.
data class SortOption(@JvmField val titleRes: Int, @JvmField val id: Int)
