package nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** The job of a launched coroutine: cancelling it cancels [job]. */
class cD635jKHKrFRmCe4NKnaLLF_2(@JvmField val job: Job) : Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb_2 {
    override fun d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(cause: CancellationException?) = job.cancel(cause)
}
