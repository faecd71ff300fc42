package viewbinding

/** androidx's ViewBinding under the package some decompiled files import it from. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
