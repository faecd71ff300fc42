/*
 * Turns a Kotlin KClass into its Java Class for Java callers.
 */
package viewmodelsupport

import kotlin.reflect.KClass

/** kotlin's JvmClassMapping (KClass.java) under the decompiled name. */
object ClassMapping {
    @JvmStatic
    fun toJava(kClass: KClass<*>): Class<*> = kClass.java
}
