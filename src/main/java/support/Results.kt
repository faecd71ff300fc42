/*
 * valueOf returns shared instances for 0, 1 and 2; any other code, negative ones included, gets a
 * new instance on each call.
 */
package support

/** The outcome of a run: 0 none, 1 done, 2 failed. */
class Results private constructor(@JvmField val code: Int) {
    companion object {
        private val values = arrayOf(Results(0), Results(1), Results(2))

        @JvmStatic
        fun valueOf(code: Int): Results = values.getOrNull(code) ?: Results(code)
    }
}
