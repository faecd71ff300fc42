/*
 * Sorts messages in ascending order of their when field, the uptime at which each is due.
 */
package app.data

import android.os.Message

/** Orders queued messages by the time they were made. */
class MessageComparator : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int = a.`when`.compareTo(b.`when`)
}
