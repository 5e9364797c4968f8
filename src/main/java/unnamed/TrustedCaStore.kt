package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes CA certificates by subject so that the issuer of a certificate can be looked up.
 */
class TrustedCaStore(
  vararg caCerts: X509Certificate
) : IssuerFinder {
  /**
   * Keyed by each CA's subject, which is what a certificate names as its issuer.
   */
  private val caCertsByIssuer = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

  init {
    for (ca in caCerts) {
      caCertsByIssuer.getOrPut(ca.subjectX500Principal) { mutableSetOf() }.add(ca)
    }
  }

  override fun findIssuer(cert: X509Certificate): X509Certificate? {
    val issuer = cert.issuerX500Principal
    // Several CAs may share a subject; the first whose key verifies the signature wins.
    caCertsByIssuer[issuer]?.forEach { caCert ->
      try {
        cert.verify(caCert.publicKey)
        return caCert
      } catch (e: Exception) {
        // Try the next CA.
      }
    }

    // No CA with a matching subject verified the signature.
    return null
  }

  override fun equals(other: Any?): Boolean = other === this ||
      other is TrustedCaStore &&
      other.caCertsByIssuer == this.caCertsByIssuer

  override fun hashCode(): Int = caCertsByIssuer.hashCode()

}
