/*
 * A one-method contract mapping a key and its value to a replacement.
 */
package app.text

/** Rewrites a key's value (null: dropped). */
interface StringTransformer {
    fun transform(key: String?, value: String?): String?
}
