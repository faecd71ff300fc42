package tls

import java.security.cert.X509Certificate

/** Finds the trusted certificate that issued and signed a certificate. */
interface TrustRootIndex {
    /** Returns the trusted CA certificate that signed [cert], or null when none does. */
    fun findTrustedCert(cert: X509Certificate): X509Certificate?
}
