/*
 * A result supplier whose invoke does nothing and returns Unit.
 */
package app.suppliers

import functions.ResultSupplier

/** The no-op default of a dialog's confirm action (a [ResultSupplier]) until its opener sets one; [kind] tells the instances apart. */
class DefaultResultSupplier(@JvmField val kind: Int) : ResultSupplier {
    override fun invoke(): Any? = Unit
}
