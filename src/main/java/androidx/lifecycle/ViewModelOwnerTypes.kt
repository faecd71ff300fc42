package androidx.lifecycle

/** lifecycle's view-model store owner and default-factory owner under the decompiled names (app.reactive.WorkOperation). */
typealias XaUuuoJQlOs7AEucg3GCNe3mWqR2Adb8EGeF_2 = ViewModelStoreOwner

typealias WkIQMEISz954HwKxhk26G_2 = HasDefaultViewModelProviderFactory
