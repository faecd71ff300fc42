/*
 * Validates a server's certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions, always with auth type "RSA". It returns the chain that the platform
 * verified, and reports a rejection as SSLPeerUnverifiedException with the original exception kept
 * as its cause.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import app.clean.intent.CertificateChainChecker
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class CertificateChainValidator(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustManagerExtensions: X509TrustManagerExtensions
) :
    CertificateChainChecker() {
    override fun checkChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        return try {
            trustManagerExtensions.checkServerTrusted(chain.toTypedArray(), "RSA", hostname)
        } catch (exception: CertificateException) {
            throw SSLPeerUnverifiedException(exception.message).apply { initCause(exception) }
        }
    }

    /**
     * Two validators are equal only when they wrap the very same trust manager instance, and the
     * identity hash below matches that.
     */
    override fun equals(other: Any?) = other is CertificateChainValidator &&
            other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
