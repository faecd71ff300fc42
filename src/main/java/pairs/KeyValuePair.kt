package pairs

// Bridge: a key with its value, as app/sort/ui/FilterSettings builds bundle entries.
typealias KeyValuePair = Pair<String, Any?>
