/*
 * Turns stored certificate relations (certificate, its sections, their elements, invoice items and
 * images) into nested CertificateDto objects and writes such DTOs back, using the abstract queries
 * here and the section and element DAO methods this class inherits. Reads call an abstract query
 * for a relation and pass it through a private mapper. The update path refreshes the server id
 * from the stored row, copies ids into sections and elements, saves invoices, then writes
 * sections, elements and the certificate row in that order. Inserts write the certificate row
 * first so its generated id can link sections, whose ids then link elements.
 */
package com.obretro.data.db.dao.certificates

import com.obretro.data.db.tables.ImageTable
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable
import com.obretro.data.db.tables.certificate.tables.relations.CertificateElementRelation
import com.obretro.data.db.tables.certificate.tables.relations.CertificateRelation
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import unnamed.Flowable
import unnamed.OptionalValue
import io.reactivex.Single

abstract class CertificateTableDao : CertificateSectionTableDao, CertificateElementsDao {

    /**
     * Sections whose certificateSection is null are dropped; a null sections or elements list
     * stays null rather than becoming empty. The sections are collected into a mutable set.
     */
    private fun CertificateRelation.toCertificateDto(): CertificateDto =

            CertificateDto(certificateEntity).apply {
                certificateData = sections?.filter { it.certificateSection != null }?.map {
                    CertificateSection(it.certificateSection!!).apply {
                        elements = it.elements?.map { e -> e.toCertificateElementDto() }?.toMutableList()
                    }
                }?.toMutableSet()
            }

    /**
     * The image is resolved only when the element has a localId, its certificate can be found and
     * that certificate has a userId. isImage then decides using the certificate's next version and
     * the element's formSectionElementId. If it holds, the stored image for the element is used,
     * or else a new ImageTable wrapping the element's data. This runs one certificate query per
     * mapped element.
     */
    private fun CertificateElementRelation.toCertificateElementDto(): CertificateElementDto =
            CertificateElementDto(certificateElementEntity,invoiceItems?.toMutableList(),
            certificateElementEntity.localId?.let { certElementLocalId ->
                getCertificateByElementId(certElementLocalId)?.let { certEntity ->
                    certEntity.userId?.let { userId ->
                        if (isImage(userId, certEntity.getNextVersion(), certificateElementEntity.formSectionElementId))
                            (getImage(certElementLocalId) ?: ImageTable(certElementLocalId, certificateElementEntity.data))
                        else
                            null
                    }
                }
            })

    /**
     * Same mapping as toCertificateDto, then pruned. An element is kept if it has data, an image,
     * non-empty invoice items or autoincrement set to true. Sections left with null or empty
     * elements are removed. Example: a section with one filled and one blank element keeps one
     * element, and a section with two blank elements disappears.
     */
    private fun CertificateRelation.toCertificateWithoutEmptyElementsDto(): CertificateDto =
            CertificateDto(certificateEntity).apply {
                certificateData = sections?.filter { it.certificateSection != null }?.map {
                    CertificateSection(it.certificateSection!!).apply {
                        elements = it.elements?.map { e -> e.toCertificateElementDto() }?.toMutableList()
                    }
                }?.toMutableSet()
                certificateData?.forEach {
                    it.elements = it.elements?.filter {
                        it.data != null || it.imageTable != null || !it.invoiceItems.isNullOrEmpty()|| it.autoincrement == true
                    }?.toMutableList()
                }
                certificateData = certificateData?.filter { !it.elements.isNullOrEmpty() }?.toMutableSet()
            }
    /**
     * The two-argument getById returns the certificate row that updateServerId reads the server id
     * from.
     */
    abstract fun getById(localId: Long, userId: Long): CertificateEntity?

    abstract fun getById(id: Long): CertificateSectionTable?
    abstract fun getElementByLocalId(localId: Long): CertificateElementEntity?
    abstract fun getFullElementByServerId(serverId: Long): CertificateElementRelation?
    abstract fun getFullElementByServerId(serverId: Long, userId: Long): CertificateElementRelation?

    abstract fun getCertificateByElementId(elementLocalId: Long): CertificateEntity?
    abstract fun getCertificatesForDeleting(userId: Long): List<CertificateEntity>

    /**
     * A null result makes getCertificateDtoForDeleting return null instead of an empty list.
     */
    abstract fun getFullCertificateForDeleting(userId: Long): List<CertificateRelation>?

    abstract fun delete(entity: CertificateEntity)

    abstract fun getCertificateByLocalId(localId: Long, userId: Long): CertificateEntity?

    abstract fun getElementRelationByFromElementId(fromElementId: Long, userId: Long): CertificateElementRelation?

    abstract fun getFullCertificateByLocalId(localId: Long, userId: Long): CertificateRelation?

    abstract fun getFullCertificateByLocalIdFlowable(localId: Long, userId: Long): Flowable<CertificateRelation>

    abstract fun getFullCertificateByServerId(serverId: Long, userId: Long): CertificateRelation?

    abstract fun getFullOldestCertificate(userId: Long): CertificateRelation?

    abstract fun getLocaleCertificate(localId: Long, userId: Long): CertificateRelation?

    abstract fun getLocaleCertificates(userId: Long): List<CertificateRelation>?

    abstract fun getOldestCertificate(userId: Long): CertificateEntity?

    abstract fun insertCertificateEntity(entity: CertificateEntity): Long

    /**
     * Returns one generated row id per entity passed.
     */
    abstract fun insertCertificateEntity(vararg entities: CertificateEntity): LongArray

    abstract fun loadAllCertificatesFullOrderByLocalUpdateTime(userId: Long): Flowable<List<CertificateRelation>>

    abstract fun loadAllCertificatesOlderThanOrderByLocalUpdateTime(userId: Long, time: Long): Single<List<CertificateEntity>>

    abstract fun loadAllCertificatesOrderByLocalUpdateTime(userId: Long): Single<List<CertificateEntity>>

    abstract fun loadAllCertificatesRelationsOlderThanOrderByLocalUpdateTime(userId: Long, time: Long): Flowable<List<CertificateRelation>>

    abstract fun loadFullInstalledCertificatesWithoutIssuedAt(userId: Long): List<CertificateRelation>?

    abstract fun loadInstalledCertificatesWithoutIssuedAt(userId: Long): List<CertificateEntity>

    abstract fun searchCertificatesOlderThanOrderByLocalUpdateTime(userId: Long, time: Long, query: String): Single<List<CertificateEntity>>

    abstract fun searchCertificatesOrderByLocalUpdateTime(userId: Long, query: String): Single<List<CertificateEntity>>

    /**
     * The returned Int is what updateCert passes back to its callers.
     */
    abstract fun update(entity: CertificateEntity): Int

    /**
     * All sections' elements are flattened. Elements with no localId are inserted and the rest are
     * updated, with inserts run first. This must run after updateSections so that new elements
     * already carry the localCertificateSectionId of their freshly inserted section.
     */
    private fun updateElements(dto: CertificateDto) {
        val certificateData = dto.certificateData ?: return

        val elements = certificateData.filter { it.elements != null }
                .flatMap { it.elements!! }

        val updatedElements = elements.filter { it.localId != null }
        val insertedElements = elements.filter { it.localId == null }

        if (insertedElements.isNotEmpty()) {
            insert(*insertedElements.toTypedArray())
        }

        if (updatedElements.isNotEmpty()) {
            update(*updatedElements.toTypedArray())
        }
    }

    /**
     * The section's certificateId is overwritten with the given server id. Each element with a
     * localId takes its id from the stored row when that row has one; otherwise the element keeps
     * its current id.
     */
    private fun updateElementsIds(section: CertificateSection, certificateId: Long) {

        section.certificateId = certificateId

        section.elements?.forEach {
            val updatedElement: CertificateElementEntity? = it.localId?.let { localId -> getElementByLocalId(localId) }
            if (updatedElement?.id != null) {
                it.id = updatedElement.id!!
            }
        }
    }

    /**
     * Sections that already have a localId are updated together in one call. New sections get the
     * certificate's local and server ids and are inserted one by one. The returned id is written
     * into the section and into each of its elements, so updateElements then links them. The same
     * dto is returned.
     */
    private fun updateSections(dto: CertificateDto): CertificateDto {

        val certificateData = dto.certificateData ?: return dto

        val updatedSections = certificateData.filter { it.localId != null }
        val insertedSections = certificateData.filter { it.localId == null }

        if (updatedSections.isNotEmpty()) {
            update(*updatedSections.toTypedArray())
        }

        insertedSections.forEach { section ->
            section.localCertificateId = dto.localId
            section.certificateId = dto.serverId
            val localSectionId = insert(section)
            section.localId = localSectionId
            section.elements?.forEach {
                it.localCertificateSectionId = localSectionId
            }
        }

        return dto
    }

    /**
     * If the dto has no serverId, return@forEach skips every section, so no section or element ids
     * are touched.
     */
    private fun updateSectionsIds(dto: CertificateDto): CertificateDto {

        dto.certificateData?.forEach {
            updateElementsIds(section = it, certificateId = dto.serverId ?: return@forEach)
        }

        return dto
    }

    /**
     * Both localId and userId are required; otherwise serverId is left as is. If no stored row
     * matches, serverId becomes null.
     */
    private fun updateServerId(dto: CertificateDto): CertificateDto {
        if (dto.localId != null && dto.userId != null) {
            val updatedCertificate: CertificateEntity? = getById(dto.localId!!, dto.userId!!)
            dto.serverId = updatedCertificate?.serverId
        }
        return dto
    }



    /**
     * Each emitted relation is mapped, so the OptionalValue built here always wraps a DTO.
     */
    fun getCertificateDtoByLocalIDFlwb(localId: Long, userId: Long): Flowable<OptionalValue<CertificateDto>> {
        return getFullCertificateByLocalIdFlowable(localId, userId).map {
            OptionalValue(it.toCertificateDto())
        }
    }

    open fun getCertificateDtoByLocalId(localId: Long, userId: Long): CertificateDto? {
        return getFullCertificateByLocalId(localId, userId)?.toCertificateDto()
    }

    open fun getCertificateDtoByServerId(serverId: Long, userId: Long): CertificateDto? {
        return getFullCertificateByServerId(serverId, userId)?.toCertificateDto()
    }
    //get certificate list
    open fun getCertificateDtoForDeleting(userId: Long): List<CertificateDto>? {
        return getFullCertificateForDeleting(userId)?.map { it.toCertificateDto() }
    }

    open fun getElementByServerId(serverId: Long): CertificateElementDto? {
        return getFullElementByServerId(serverId)?.toCertificateElementDto()
    }

    open fun getElementDtoByFromElementId(fromElementId: Long, userId: Long): CertificateElementDto? {
        return getElementRelationByFromElementId(fromElementId, userId)?.toCertificateElementDto()
    }

    open fun getLocaleCertificateWithoutEmptyElementsDto(localId: Long, userId: Long): CertificateDto? {
        return getLocaleCertificate(localId, userId)?.toCertificateWithoutEmptyElementsDto()
    }

    //get certificate list
    open fun getLocaleCertificatesWithoutEmptyElementsDto(userId: Long): List<CertificateDto>? {
        return getLocaleCertificates(userId)?.map { it.toCertificateWithoutEmptyElementsDto() }
    }

    open fun getOldestCertificateDto(userId: Long): CertificateDto? {
        return getFullOldestCertificate(userId)?.toCertificateDto()
    }

    //get certificate list
    fun loadInstalledCertificatesDtosWithoutIssuedAt(userId: Long): List<CertificateDto>? =
            loadFullInstalledCertificatesWithoutIssuedAt(userId)?.map { it.toCertificateDto() }

    /**
     * For each element with non-empty invoice items, the items are replaced by what insertInvoices
     * returns, and the element is rewritten through update. A null dto or null or empty sections
     * does nothing.
     */
    open fun saveInvoices(certificateDto: CertificateDto?) {
        val sections = certificateDto?.certificateData
        if (sections?.isNotEmpty() == true) {
            sections.forEach { section ->
                val elements = section.elements
                if (elements?.isNotEmpty() == true) {
                    elements.forEach { element ->
                        element.invoiceItems?.let { items ->
                            if (items.isNotEmpty()) {
                                element.invoiceItems = insertInvoices(*items.toTypedArray()).toMutableList()
                                update(element)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Sections go before elements so that new elements get their section id. The cast means the
     * DTO is written as a CertificateEntity row, and only that row's update count is returned, not
     * the section or element counts.
     */
    open fun updateCert(certificate: CertificateDto): Int {
        updateSections(certificate).let {
            updateElements(it)
        }
        return update(certificate as CertificateEntity)
    }

    /**
     * Invoices for every certificate are saved before any certificate's sections, elements or row
     * are updated.
     */
    open fun updateCertificates(vararg certificates: CertificateDto): Int {
        //Update invoices
        if(certificates.isNotEmpty()){
            certificates.forEach { certificate ->
               saveInvoices(certificate)
            }
        }
        return updateCerts(*certificates)
    }

    open fun updateCerts(vararg certificates: CertificateDto): Int {
        return certificates.asList().map {
            // Returns zero when no certificates are passed. Only the last row count is returned,
            // and earlier counts are discarded.
            updateCert(it)
        }.lastOrNull() ?: 0
    }

    open fun getElementByServerId(serverId: Long, userId: Long): CertificateElementDto? {
        return getFullElementByServerId(serverId, userId)?.toCertificateElementDto()
    }

    /**
     * The certificate row is inserted first, and its generated id becomes each section's
     * localCertificateId. Each section's generated id then becomes its elements'
     * localCertificateSectionId. The DTO's own localId is not set here; only the returned id
     * identifies the new row.
     */
    open fun insert(certificate: CertificateDto): Long {
        val insertedCertificateId = insertCertificateEntity(certificate)

        val certificateData = certificate.certificateData
        certificateData?.forEach {
            it.localCertificateId = insertedCertificateId
            val insertedStageId = insert(it)

            it.elements?.forEach { element ->
                element.localCertificateSectionId = insertedStageId
                insertCertificateElement(element)
            }
        }

        return insertedCertificateId
    }

    /**
     * Each DTO first gets its serverId from the stored row, then that id is pushed into sections
     * and elements, and finally the DTOs go through updateCertificates. The result is the last
     * certificate's update count, or zero when none are given.
     */
    open fun update(vararg certificateDtos: CertificateDto): Int {
        return certificateDtos.map {
            updateServerId(it)
        }.map {
            updateSectionsIds(it)
        }.let {
            updateCertificates(*(it.toTypedArray()))
        }
    }
    //set user id
    open fun insert(userId: Long,certificateDto: CertificateDto): CertificateDto? {
        certificateDto.userId = userId
        return getCertificateDtoByLocalId(insert(certificateDto), userId)
    }

    /**
     * Each certificate is inserted on its own, and the generated ids are discarded.
     */
    open fun insert(vararg certificates: CertificateDto) {
        certificates.forEach {
            insert(it)
        }
    }
}
