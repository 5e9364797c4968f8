package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto

/**
 * True when the element holds something to print: text, an image or invoice lines.
 */
fun CertificateElementDto.hasContent(): Boolean =
    !data.isNullOrEmpty() || imageTable != null || imageData != null || !invoiceItems.isNullOrEmpty()
