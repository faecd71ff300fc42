/*
 * ViewModel with a plain enabled flag and a Long delegated to PrefsStore, plus a companion array
 * describing one mutable property of this class.
 */
package app.cleanup.ui

import kotlin.reflect.KProperty
import androidx.lifecycle.ViewModel
import app.storage.PrefsStore
import app.support.StringDecoder
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PropertyRegistry : ViewModel() {
    var enabled: Boolean = true

    // Time of the last junk clean, kept in the preferences
    var lastCleanTime: Long by PrefsStore(0, 0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    companion object {
        // Holds one reference to a mutable property of PropertyRegistry, named by strings from
        // StringDecoder.
        val properties: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference1Impl(
                PropertyRegistry::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            )
        )
    }
}
