package app.actionmode

/** AppCompat's action mode under the decompiled name (app.network.ItemViewHolder). */
typealias CompatActionMode = androidx.appcompat.view.ActionMode
