/*
 * A single read-only string property that implementers provide; nothing here stores tokens.
 */
package storage

/** The storage key of the refresh token. */
interface TokenKeyProvider {
    val refreshTokenKey: String
}
