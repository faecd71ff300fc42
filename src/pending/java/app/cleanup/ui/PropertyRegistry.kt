package app.cleanup.ui

import reflection.PropertyRef
import androidx.lifecycle.YmUPv2nwwvF0O6uMj43t_2
import app.support.StringDecoder
import kotlin.jvm.internal.yNppHM9Q3bSh6tz7C5trG4jqX16F_2

class PropertyRegistry : YmUPv2nwwvF0O6uMj43t_2() {
    var enabled: Boolean = true

    companion object {
        val properties: Array<PropertyRef> = arrayOf(
            yNppHM9Q3bSh6tz7C5trG4jqX16F_2(
                PropertyRegistry::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        )
    }
}
