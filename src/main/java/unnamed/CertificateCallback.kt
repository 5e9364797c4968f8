/*
 * Single-method callback that hands its implementer a certificate DTO, which may be null.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

interface CertificateCallback {
    fun onCertificateReceived(
        certificate: CertificateDto?
    )
}
