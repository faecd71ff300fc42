/*
 * Finds the trusted root certificate for a given certificate by calling a supplied reflective
 * method on the trust manager and returning the certificate held by the TrustAnchor it yields.
 * Equality, hashing and the string form all use both constructor values.
 */
package app.trust

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import tls.TrustRootIndex

/**
 * TrustRootIndex that looks up trusted certificates through a reflective
 * lookup method of the trust manager.
 */
class CustomTrustRootIndex(
        val trustManager: X509TrustManager,
        val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findTrustedCert(
            cert: X509Certificate
    ): X509Certificate? = try {
        // The trust manager is the receiver and the certificate the only argument; the result is
        // cast to TrustAnchor.
        val trustAnchor = findByIssuerAndSignatureMethod.invoke(
                trustManager,
                cert
        ) as TrustAnchor

        trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
        throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
        // Any exception thrown inside the invoked method arrives wrapped here and is reported as
        // no trusted certificate.
        null
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        // Combines the same two fields that equals compares, so equal indexes hash alike.
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()

        return result
    }

    override fun toString() = "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
