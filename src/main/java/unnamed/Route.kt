/*
 * Value type for one connection path, compared and hashed by address, proxy and socket address
 * together.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    val address: Address,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress
) {
    /**
     * A DIRECT or SOCKS proxy, or an address without an SSL socket factory, gives false.
     */
    fun isHttpProxyTunnel(): Boolean = address.sslSocketFactory() != null && proxy.type() == Proxy.Type.HTTP

    override fun equals(other: Any?): Boolean {
        if (other is Route) {
            return other.address == address && other.proxy == proxy &&
                    other.socketAddress == socketAddress
        }
        return false
    }

    /**
     * Hashes the same three fields equals compares, so equal routes hash equally.
     */
    override fun hashCode() = ((17 * 31 + address.hashCode()) * 31 +
            proxy.hashCode()) * 31 + socketAddress.hashCode()

    override fun toString() = "Route{$socketAddress}"
}
