package app.timing

// Ignores every value it is given and always returns itself.
class TimeoutPolicy : Timeout() {
    override fun reset(){
    }

    override fun withTimeoutMillis(timeoutMillis: Long): Timeout = this
    override fun withDelayMillis(delayMillis: Long): Timeout = this
}
