package reflect.registry

import kotlin.jvm.internal.PropertyReference1Impl as yNppHM9Q3bSh6tz7C5trG4jqX16F_2
import kotlin.jvm.internal.PropertyReference as PropertyRef
import app.support.StringDecoder

object ClassRegistry {
    /** Property reference on this object; its name and signature are decoded at class init. */
    @JvmField
    val entries: Array<PropertyRef> = arrayOf(
        yNppHM9Q3bSh6tz7C5trG4jqX16F_2(
            ClassRegistry::class.java,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
    )
}
