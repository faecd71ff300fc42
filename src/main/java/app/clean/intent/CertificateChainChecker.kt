package app.clean.intent

import java.security.cert.X509Certificate

/**
 * Turns the chain a server presented into the trusted chain from the leaf to a trusted root, or
 * throws SSLPeerUnverifiedException when it cannot.
 */
abstract class CertificateChainChecker {
    abstract fun checkChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate>
}
