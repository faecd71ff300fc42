package app.binding

/** androidx's ViewBinding under the name InstallerPage imports it by. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
