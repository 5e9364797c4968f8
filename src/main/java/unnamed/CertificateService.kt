package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

/**
 * Certificate lookup returns an Observable of an OptionalValue, so a missing certificate can be
 * delivered as an empty value rather than an error.
 */
interface CertificateService {
    /**
     * Get Certificate by User Certificate Id
     * @param certificateId The User Certificate Id to Search For
     * @return Returns the CertificateDto, wrapped
     */
    fun getById(certificateId: Long) : Observable<OptionalValue<CertificateDto>>
}
