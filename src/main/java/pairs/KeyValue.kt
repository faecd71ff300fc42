package pairs

// Bridge for the merged app/tasks/ActionHandler.kt: a key with its value.
typealias KeyValue = Pair<String?, Any?>
