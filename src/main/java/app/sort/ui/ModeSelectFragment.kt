package app.sort.ui

// The preview "more" dialog goes by this name at its call sites.
typealias ModeSelectFragment = FilterSettings
