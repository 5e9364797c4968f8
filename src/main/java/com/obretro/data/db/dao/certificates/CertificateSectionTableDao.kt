/*
 * Reads and writes certificate sections and looks up their elements by certificate, form and
 * server ids. The two multi-certificate reads run the single-certificate query once per id and
 * join the results.
 */
package com.obretro.data.db.dao.certificates

import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable

interface CertificateSectionTableDao {
    fun getLocalSectionByCertificateLocalId(certificateId: Long, formId: Long): List<CertificateSectionTable>

    /**
     * Rows come back grouped in the order of the ids. An empty array yields an empty list, and a
     * repeated id repeats its rows.
     */
    fun getLocalSectionsByCertificatesLocalIds(certificatesIds: LongArray, formId: Long): List<CertificateSectionTable> =
        certificatesIds.map {
            getLocalSectionByCertificateLocalId(it, formId)
        }.flatten()

    fun insert(certificatesSection: CertificateSectionTable): Long

    fun insert(vararg certificatesSections: CertificateSectionTable): LongArray

    fun update(vararg certificatesSections: CertificateSectionTable)

    fun getSectionsCount(formId: Long): Int

    fun getLocalSectionIdByServerId(serverId: Long): Long?

    fun getElementByFromElementId(fromElementId: Long, certificateLocalId: Long): CertificateElementEntity?

    fun getLocalElementsByCertificateLocalId(certificateLocalId: Long, formId: Long): List<CertificateElementEntity>

    fun getLocalElementIdByCertificateLocalId(certificateLocalId: Long, formId: Long): Long?

    fun getLocalSectionIdByCertificateLocalId(certificateLocalId: Long, formId: Long): Long?

    fun getLocalElementsByCertificatesLocalIds(
        certificatesIds: LongArray,
        formId: Long
    ): List<CertificateElementEntity> = certificatesIds.map {
        // Uses the same per-id loop as the section read: for ids [3, 5], the elements of 3 come
        // before those of 5.
        getLocalElementsByCertificateLocalId(it, formId)
    }.flatten()

    fun getSectionByFormSectionId(formSectionId: Long, formId: Long): CertificateSectionTable?

}
