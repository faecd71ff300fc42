package app.photo

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage

// The photo page's members under the names its merged helpers (PhotoPageAccessor, PhotoMenuClickListener) read.

/** The page's view-model store (the first supplier of its viewModels() lazy). */
val PhotoPreviewPage.pageIndex: ViewModelStore
    get() = viewModelStore

/** The page's default view-model factory (the second supplier). */
val PhotoPreviewPage.loading: ViewModelProvider.Factory
    get() = defaultViewModelProviderFactory

/** The page's default creation extras (the third supplier). */
val PhotoPreviewPage.pageIndexHolder: CreationExtras
    get() = defaultViewModelCreationExtras

/** The page's starting mode (a decompiled companion read). */
val PhotoPreviewPage.Companion.modeValue: Int
    get() = DEFAULT_INDEX

/** Back from the menu bar: the page's own back handling. */
fun PhotoPreviewPage.handleBack() = finishToHome()

/** Where the page's dialogs are shown. */
val PhotoPreviewPage.contextHolder: FragmentManager
    get() = supportFragmentManager
