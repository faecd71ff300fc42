package pairs

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a key with its value.
typealias KeyValue = Pair<String?, Any?>
