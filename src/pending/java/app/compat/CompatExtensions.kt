package app.compat

import androidx.core.view.WindowInsetsCompat

/** The insets themselves (the decompiled code reads them through their implementation). */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
