package app.coroutine.obf

import com.dramevio.rich.filemanager.setting.SettingPage
import kotlin.jvm.internal.Lambda
import suppliers.ResultSupplier

class SettingPageAction(val page: SettingPage, val kind: Int) :
    Lambda<Any>(0), ResultSupplier {
  /**
   * Kind 0 returns the pages, 1 the item count, and any other value the first page.
   */
  override fun invoke(): Any {
    return when (kind) {
      0 -> page.getPages()
      1 -> page.getItemCount_()
      else -> page.getFirstPage()
    }
  }
}
