package nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK

import java.util.concurrent.CancellationException

/** Something cancellable (kotlinx Job.cancel(cause) under the decompiled names). */
interface Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb_2 {
    fun d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(cause: CancellationException?)
}
