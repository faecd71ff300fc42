package app.pagelist

import functions.ResultSupplier

// Supplies one of the fragment's owner values, selected by kind; any other kind yields the fragment itself.
class ConfigGetter(f: PageListFragment, val kind: Int) : ResultSupplier {
  val config = f

  override fun invoke(): Any? {
    when (kind) {
      0 -> return config.requireActivity().viewModelStore
      1 -> return config.requireActivity().defaultViewModelCreationExtras
      2 -> return config.requireActivity().defaultViewModelProviderFactory
      else -> return config
    }
  }
}
