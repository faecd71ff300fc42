package app.coroutine

import kotlin.jvm.internal.Lambda

// index selects which value this supplier produces
class HolderSupplier(
    val holder: FeedFragment,
    val index: Int,
) : Lambda<Any?>(0), supplier.ResultSupplier {

    override fun invoke(): Any? = when (index) {
        0 -> holder.state.source
        1 -> holder.state.pages
        2 -> holder.state.target
        else -> holder
    }
}
