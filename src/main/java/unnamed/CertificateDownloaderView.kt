package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

/**
 * The screen that downloads a certificate not yet on the phone: it gets the download's progress
 * and, at the end, the saved certificate.
 */
interface CertificateDownloaderView : ProgressView<CertificateDto>
