package app.ui

// The ViewBinding dialog base that FileDataFragment extends is app.ui.ClearCacheContinuation
typealias ViewBindingDialogFragment<VB> = ClearCacheContinuation<VB>
