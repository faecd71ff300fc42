/*
 * Has one shared default instance, because the constructor is private, and its bytes are always an
 * empty array.
 */
package pipeline

/** The results of a vision pipeline run, serialized. */
class ResultsProto private constructor() {
    /** The serialized form (the default instance has no fields set, so it is empty). */
    fun toByteArray(): ByteArray = ByteArray(0)

    companion object {
        private val DEFAULT = ResultsProto()

        @JvmStatic
        fun getDefaultInstance(): ResultsProto = DEFAULT
    }
}
