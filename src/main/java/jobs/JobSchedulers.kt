/*
 * Gets the work jobs' JobScheduler and wraps its calls; on API 34 and up it is scoped to one
 * namespace, so pending lists and cancels see only that namespace's jobs.
 */
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

/** The job scheduler of the work jobs (its own namespace from API 34). */
object JobSchedulers {
    @JvmStatic
    fun getScheduler(context: Context): JobScheduler {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        return if (android.os.Build.VERSION.SDK_INT >= 34) scheduler.forNamespace("androidx.work.systemjobscheduler") else scheduler
    }
}

/** The pending jobs of a scheduler. */
object SystemJobs {
    @JvmStatic
    fun getPendingJobs(context: Context, scheduler: JobScheduler): List<JobInfo>? =
        try {
            scheduler.allPendingJobs
        } catch (t: Throwable) {
            null
        }

    @JvmStatic
    fun cancelJobById(scheduler: JobScheduler, id: Int) {
        try {
            scheduler.cancel(id)
        } catch (t: Throwable) {
        }
    }
}
