package app.reactive

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

// WorkManager's and lifecycle's members under the decompiled names WorkOperation calls.

/** Runs [runnable] in one database transaction. */
fun WorkDatabase.ak0NxPM0iUevSKrzQiEVc1pJGSiAei(runnable: Runnable) = runInTransaction(runnable)

/** The configuration the scheduling uses. */
val WorkManagerImpl.schedulingConfig: Configuration
    get() = configuration

/** The owner's default view-model factory. */
fun HasDefaultViewModelProviderFactory.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
