/*
 * ApiException's message comes from ApiError.describe, which returns only the message field, so
 * errorCode and details stay on error.
 */
package errors

/** A request that failed. */
open class RequestException(message: String?) : Exception(message)

/** A failed API call with its error. */
class ApiException(@JvmField val error: ApiError) : Exception(error.describe())

class ApiError(@JvmField val errorCode: Int?, @JvmField val message: String?, @JvmField val details: Any?) {
    fun describe(): String? = message
}
