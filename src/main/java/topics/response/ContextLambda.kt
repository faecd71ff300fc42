/*
 * A one-argument Lambda that also serves as an ActionCallback; variant is stored, but both
 * branches of invoke do the same thing.
 */
package topics.response

import android.content.Context
import callback.ActionCallback
import kotlin.jvm.internal.Lambda

class ContextLambda(context: Context, @JvmField val variant: Int) : Lambda<Any?>(1), ActionCallback {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // the argument has to be a non-null Context
                o as Context
                // After the cast, both branches throw RuntimeException, so invoke never returns a
                // value.
                throw RuntimeException("Stub!")
            }

            else -> {
                o as Context
                throw RuntimeException("Stub!")
            }
        }
    }
}
