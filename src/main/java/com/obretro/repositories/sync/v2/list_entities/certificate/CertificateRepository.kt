/*
 * Declares the certificate repository operations. Lookups come in reactive Single forms and in
 * blocking forms that return nullable values. The rest covers saving, updating and marking for
 * deletion, remapping server record ids to local ids, and downloading images for a saved
 * certificate.
 */
package com.obretro.repositories.sync.v2.list_entities.certificate

import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import unnamed.Observable
import io.reactivex.Single
import io.reactivex.Completable

interface CertificateRepository {
    fun getCertificateEntityById(id: Long): Single<CertificateEntity>
    fun getCertificateById(localUidCertificate: Long): Single<CertificateDto>
    fun getCertificateByServerId(serverId: Long): CertificateEntity?
    fun getCertificateByLocalId(localId: Long): CertificateDto?

    fun saveCertificate(certificate: CertificateDto): Long
    fun updateCertificate(certificate: CertificateDto)
    fun insert(certificate: CertificateDto): CertificateDto
    fun updateInDb(certificate: CertificateDto)

    fun markAsDelete(localCertificateId: Long): Completable
    fun replaceServerRecordsIdsToLocalIds(certificate: CertificateDto): CertificateDto
    fun downloadImagesForCertificate(savedCertId: Long): Observable<Boolean>
    /**
     * Both overloads accept a null argument and report an Int result through a Single. One takes a
     * DTO and the other an entity.
     */
    fun updateCertificateWithoutUpdateAt(certificate: CertificateDto?): Single<Int>
    fun updateCertificateWithoutUpdateAt(entity: CertificateEntity?): Single<Int>
    fun copyLocalIds(entity: CertificateEntity, certificateDto: CertificateDto)
}
