package app.ui

import androidx.viewbinding.ViewBinding

// The binding dialog base is app.ui.ActionHandler; dialogs name it by this name.
typealias BaseBindingDialogFragment<VB> = ActionHandler<VB>
