/*
 * Deserializes the bytes with ObjectInputStream, casting the single object read to List; a
 * non-list throws ClassCastException.
 */
package app.support

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

/** Reads back a list that was written with Java serialization. */
class ListReader(private val bytes: ByteArray) {
    fun readList(): List<*> =
        ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as List<*> }
}
