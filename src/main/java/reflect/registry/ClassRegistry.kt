package reflect.registry

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.PropertyReference as PropertyRef
import app.support.StringDecoder

object ClassRegistry {
    /** Property reference on this object; its name and signature are decoded at class init. */
    @JvmField
    val entries: Array<PropertyRef> = arrayOf(
        PropertyReference1Impl(
            ClassRegistry::class.java,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
    )
}
