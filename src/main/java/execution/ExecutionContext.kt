package execution

/** The fragment manager under the decompiled name (app.installer.SwitchFunction). */
typealias ExecutionContext = androidx.fragment.app.FragmentManager
