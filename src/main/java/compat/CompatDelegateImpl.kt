package compat

/** The activity's AppCompat delegate (its night mode is read and set through it). */
typealias CompatDelegateImpl = androidx.appcompat.app.AppCompatDelegate
