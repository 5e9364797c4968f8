/*
 * Lets Conscrypt sockets negotiate application protocols (ALPN) and use session tickets, then
 * reads the negotiated protocol back; other sockets are left unchanged and report no protocol. The
 * companion factory accepts a socket only when d.f.c() returns true and Conscrypt recognizes the
 * socket.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptTlsPlatform : TlsPlatform {

    override val isSupported: Boolean
        get() {
            return okhttp3.internal.platform.d.f.c()
        }

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSocketSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<TransportProtocol>) {
        if (isSocketSupported(sslSocket)) {
            // Session tickets let a later connection resume the TLS session without a full
            // handshake.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = okhttp3.internal.platform.h.c_3.b(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {

        val factory: DeferredTlsPlatform.Factory = object : DeferredTlsPlatform.Factory {

            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return okhttp3.internal.platform.d.f.c() && Conscrypt.isConscrypt(sslSocket)
            }

            // Ignores the socket and returns a new instance on every call.
            override fun create(sslSocket: SSLSocket): TlsPlatform {
                return ConscryptTlsPlatform()
            }
        }
    }
}
