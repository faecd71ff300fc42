package app.insets

/** A window insets listener (AndroidX's). */
typealias ClearPagesLambda = androidx.core.view.OnApplyWindowInsetsListener

/** AndroidX's window insets. */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
