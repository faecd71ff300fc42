package app.browser

import app.ui.binding.ListScreenBinding

// The usage-days text of the home "more" tab screen
internal val ListScreenBinding.days get() = empty
