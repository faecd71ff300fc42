/*
 * Gives androidx's ViewBindings helper the name ViewFinder in this package.
 */
package util

typealias ViewFinder = androidx.viewbinding.ViewBindings
