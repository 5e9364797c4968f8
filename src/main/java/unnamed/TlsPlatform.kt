/*
 * Declares the TLS hooks a platform supplies: support checks, socket configuration for a hostname
 * and protocols, and reading the selected protocol.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface TlsPlatform {
	fun isSocketSupported(socket: SSLSocket): Boolean
	fun isSupported(): Boolean

	fun getSelectedProtocol(sslSocket: SSLSocket): String?

	fun configureTls(
		sslSocket: SSLSocket,
		hostname: String,
		protocols: List<ConnectionProtocol?>
	)
}
