package app.lifecycle

/** The untyped-supplier ViewModelLazy under the name InstallerPage imports it by. */
typealias ViewModelLazy<VM> = viewmodel.ViewModelLazy<VM>
