/*
 * Exposes the category page's view-model store, default factory and default creation extras as
 * untyped properties under the names CategoryPageGetter reads.
 */
package app.analytics.eventlog

import com.dramevio.rich.filemanager.file.category.CategoryPage

// The page's viewModels() suppliers as CategoryPageGetter reads them (kind 0 store, 1 factory, 2 extras).
internal val CategoryPage.pages: Any get() = viewModelStore
internal val CategoryPage.contentView: Any get() = defaultViewModelProviderFactory
internal val CategoryPage.tabs: Any get() = defaultViewModelCreationExtras
