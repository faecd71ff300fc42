/*
 * A shared empty list object that delegates every List call to emptyList.
 */
package ListUtils

/** The encrypted topics of a topics response without any: an empty list (kotlin's EmptyList under its decompiled name). */
object EncryptedTopics : List<Any?> by emptyList<Any?>() {
    /** The instance, as the decompiled code reads it. */
    val INSTANCE: EncryptedTopics
        get() = this

    /**
     * Delegation does not cover toString, hence the override.
     */
    override fun toString(): String = "[]"
}
