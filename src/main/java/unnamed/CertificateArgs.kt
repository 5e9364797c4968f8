/*
 * Carries a certificate through a Bundle as one JSON string under a single key. putCertificate
 * writes it with JsonUtil and getCertificate parses it back.
 */
package unnamed

import android.os.Bundle
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.util.JsonUtil

/**
 * A certificate handed to a dialog in its arguments, as JSON.
 */
object CertificateArgs {
    private const val KEY_CERTIFICATE = "certificate"

    @JvmStatic
    fun putCertificate(bundle: Bundle, certificate: CertificateDto?): Bundle {
        bundle.putString(KEY_CERTIFICATE, JsonUtil.toCertificateJson(certificate))
        return bundle
    }

    @JvmStatic
    fun getCertificate(bundle: Bundle): CertificateDto? = JsonUtil.parseCertificate(bundle.getString(KEY_CERTIFICATE))
}
