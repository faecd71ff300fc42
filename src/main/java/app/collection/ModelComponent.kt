package app.collection

/**
 * The state of a hashed array set (androidx.collection's ArraySet): the sorted hashes, the values in the same
 * order, and how many slots are in use.
 */
open class ModelComponent(capacity: Int = 0) {
    @JvmField
    var hashes: IntArray = IntArray(capacity)

    @JvmField
    var array: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0
}
