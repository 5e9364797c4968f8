/*
 * Every database read is a Single that gives one whole list, and each OlderThan variant adds a
 * time bound so a list can be continued from a given point; loadMore is the only Observable, for
 * the fetch from the server.
 */
package unnamed

import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import io.reactivex.Single

/**
 * Certificates of the existing-certificates list: read from the database newest first, searched by
 * text, and paged further back from the server on demand.
 */
interface ManualCertificateRepository {
    fun loadAllCertificates(): Single<List<CertificateEntity>>

    fun loadAllCertificatesOlderThan(time: Long): Single<List<CertificateEntity>>

    fun loadMore(): Observable<Class<*>>

    fun searchCertificates(query: String): Single<List<CertificateEntity>>

    fun searchCertificatesOlderThan(time: Long, query: String): Single<List<CertificateEntity>>
}
