package com.dramevio.rich.filemanager.utils.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs once a day and empties the app's cache directory. */
class ClearCacheWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        applicationContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        Result.success()
    }
}
