package app.collection

// AppCompat's menu wrappers and core's support menu under the decompiled names (app.network.ItemViewHolder).
typealias ChoiceItemRef = androidx.appcompat.view.menu.MenuItemWrapperICS

typealias ChoiceMenuRef = androidx.appcompat.view.menu.MenuWrapperICS

typealias CompatMenu = androidx.core.internal.view.SupportMenu
