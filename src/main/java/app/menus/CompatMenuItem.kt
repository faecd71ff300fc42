package app.menus

/** core's support menu item under the decompiled name (app.network.ItemViewHolder). */
typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
