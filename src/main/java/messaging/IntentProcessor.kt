/*
 * Single-method contract for handling an Intent delivered to a service; it can be written as a
 * lambda.
 */
package messaging

import android.content.Intent

/** Handles an intent delivered to a service. */
fun interface IntentProcessor {
    fun handleIntent(intent: Intent)
}
