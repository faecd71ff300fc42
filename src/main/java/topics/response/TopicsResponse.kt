/*
 * Holds a topics list with the shared EncryptedTopics.INSTANCE. equals requires equal list sizes,
 * then equal sets of topics and of encrypted topics, so order does not matter.
 */
package topics.response

import ListUtils.EncryptedTopics
import com.google.android.gms.internal.ads.oe
import java.util.Objects
import java.util.HashSet

class TopicsResponse(topics: List<*>) {

    @JvmField
    val topics: List<*> = topics

    /**
     * Every instance gets this same object; the constructor argument never sets it.
     */
    @JvmField
    val encryptedTopics: EncryptedTopics = EncryptedTopics.INSTANCE

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TopicsResponse) {
            return false
        }

        val topics = this.topics
        val sTopics = other.topics
        // Sets drop duplicates, so [a, a, b] and [a, b, b] pass here with size 3 and then match as
        // {a, b}.
        if (topics.size != sTopics.size) {
            return false
        }

        val eTopics = encryptedTopics
        val sEncryptedTopics = other.encryptedTopics

        // converting list to set to ignore order
        return HashSet(topics) == HashSet(sTopics) &&
                HashSet(eTopics) == HashSet(sEncryptedTopics)
    }

    override fun hashCode(): Int {
        return Objects.hash(topics, encryptedTopics)
    }

    override fun toString(): String {
        return "GetTopicsResponse: Topics=$topics" +
                ", EncryptedTopics=" + encryptedTopics
    }
}
