package app.network

import java.net.URL

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: an HTTP response: code, redirect and when to retry.
class Result(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val waitMillis: Long)
