package app.timing

import java.util.concurrent.TimeUnit
import okio.Timeout

// Ignores every value it is given and always returns itself.
class TimeoutPolicy : Timeout() {
    override fun throwIfReached(){
    }

    override fun timeout(timeoutMillis: Long, unit: TimeUnit): Timeout = this
    override fun deadlineNanoTime(delayMillis: Long): Timeout = this
}
