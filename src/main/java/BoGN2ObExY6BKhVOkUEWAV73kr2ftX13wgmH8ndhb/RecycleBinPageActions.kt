package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage

// The three producers of the page's `by viewModels<RecycleBinViewModel>()` (RecycleBinPageAction 0, 1, 2).

/** The factory that makes the page's view model. */
fun RecycleBinPage.onPrimaryAction(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** The store that keeps the page's view model. */
fun RecycleBinPage.onSecondaryAction(): ViewModelStore = viewModelStore

/** The extras the view model is created with. */
fun RecycleBinPage.onTertiaryAction(): CreationExtras = defaultViewModelCreationExtras
