package unnamed

import com.obretro.data.db.tables.certificate.tables.CertificateEntity

/**
 * Certificates of the existing-certificates list: read from the database newest first, searched by
 * text, and paged further back from the server on demand.
 */
interface ManualCertificateRepository {
    fun loadAllCertificates(): ReactiveSingle<List<CertificateEntity>>

    fun loadAllCertificatesOlderThan(time: Long): ReactiveSingle<List<CertificateEntity>>

    fun loadMore(): Observable<Class<*>>

    fun searchCertificates(query: String): ReactiveSingle<List<CertificateEntity>>

    fun searchCertificatesOlderThan(time: Long, query: String): ReactiveSingle<List<CertificateEntity>>
}
