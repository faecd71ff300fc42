/*
 * Accepts a String event, throwing on null or any other type, and always returns null.
 */
package consumer

import callback.ActionCallback

object StringConsumer : ActionCallback {
  override fun invoke(event: Any?): Any? {
    event as String
    return null
  }
}
