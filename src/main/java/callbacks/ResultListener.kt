/*
 * A single-method listener that receives the Results of a clean run.
 */
package callbacks

import support.Results

/** Told the result of a clean run. */
fun interface ResultListener {
    fun onResult(result: Results)
}
