package menu

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: AppCompat's menu types under their decompiled names.
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback

/** AppCompat's menu. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's menu presenter callback. */
typealias PresenterCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
