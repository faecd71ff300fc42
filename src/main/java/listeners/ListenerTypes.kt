package listeners

import androidx.recyclerview.widget.RecyclerView

/** A one-argument callback of the adapters (the value passed, a result ignored). */
typealias ActionCallback<T> = (T) -> Any?

/** A two-argument callback of the adapters. */
typealias Continuation2<A, B> = (A, B) -> Any?

/** The holder's position in its adapter, under the name the click listeners read it by. */
fun RecyclerView.ViewHolder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(): Int = bindingAdapterPosition
