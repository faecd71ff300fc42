package ComponentRegistry

/** A component key (Qualified): the [type] asked for, told apart by the [qualifier] annotation. */
data class OnClickListener(val qualifier: Class<*>, val type: Class<*>)
