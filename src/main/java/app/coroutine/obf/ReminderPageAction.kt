package app.coroutine.obf

import com.dramevio.rich.filemanager.setting.ReminderPage
import kotlin.jvm.internal.Lambda
import functions.ResultSupplier

class ReminderPageAction(val page: ReminderPage, val kind: Int):Lambda<Any?>(0), ResultSupplier {
  /**
   * Kind 0 returns the page's view-model store, 1 its default view-model factory, and any other value its default creation extras.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0 -> page.viewModelStore
      1 -> page.defaultViewModelProviderFactory
      else -> page.defaultViewModelCreationExtras
    }
  }
}
