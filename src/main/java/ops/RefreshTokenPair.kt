package ops

import token.TokenSource

/** A refresh token with the source it came from. */
data class RefreshTokenPair(val refreshToken: String, val tokenSource: TokenSource)
