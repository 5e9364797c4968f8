/*
 * Strips lookups from every element of every section, matching on each lookup's local id. save
 * takes the whole batch and calls remove once per id, so each id walks the full certificate.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

/**
 * Takes lookups that no longer apply out of the certificate being filled.
 */
object CertificateLookups {

    /**
     * The certificate keeps none of the lookups with these local ids.
     */
    @JvmStatic
    fun save(certificate: CertificateDto?, localIds: LongArray) {
        localIds.forEach { remove(certificate, it) }
    }

    @JvmStatic
    fun remove(certificate: CertificateDto?, localId: Long?) {
        // A null id, or a certificate without sections, changes nothing.
        if (localId == null) return
        certificate?.certificateData?.forEach { section ->
            section.elements?.forEach { element ->
                element.lookupsSystem = element.lookupsSystem?.filter { it.localId != localId }
                element.lookupsCustom = element.lookupsCustom?.filter { it.localId != localId }
            }
        }
    }
}
