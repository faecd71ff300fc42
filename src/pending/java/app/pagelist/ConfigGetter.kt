package app.pagelist

import callback.ResultSupplier

// Supplies one of the fragment's owner values, selected by kind; any other kind yields the fragment itself.
class ConfigGetter(f: PageListFragment, val kind: Int) : ResultSupplier {
  val config = f

  override fun invoke(): Any? {
    when (kind) {
      0 -> return config.storeOwner().store()
      1 -> return config.storeOwner().creationExtras()
      2 -> return config.storeOwner().factory()
      else -> return config
    }
  }
}
