package app.ui.text

import android.view.View

/** Holds the view that fades in while something loads. */
class LoadState(@JvmField val animatedView: View)
