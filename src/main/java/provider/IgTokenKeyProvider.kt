/*
 * One read-only property: implementations decide the key string used.
 */
package provider

/** The storage key of the Instagram refresh token. */
interface IgTokenKeyProvider {
    val igRefreshTokenKey: String
}
