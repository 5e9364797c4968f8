/*
 * Declares access to forms, their sections and their elements. Most methods take a certificate id
 * together with an int server id. Lookups of elements, print elements and sections return plain
 * lists and run on the caller's thread. Single forms and section sets come back as RxJava Single
 * or Flowable.
 */
package com.obretro.repositories.sync.v2.list_entities.form

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.obretro.data.remote.entities.BaseSyncResponse
import unnamed.SchedulerProvider
import io.reactivex.Flowable
import io.reactivex.SingleTransformer
import io.reactivex.Single

interface FormRepository {

    fun getAllNonIgnorePrintElementsByFormId(certificateId: Long, serverId: Int): List<PrintlyFormElement>

    fun getNonAutoLoadNonIgnoreElement(certificateId: Long, serverId: Int): List<FormElement>

    fun getElementsByFormId(certificateId: Long, serverId: Int): List<Long>

    fun getFormFromDb(certificateId: Long, serverId: Int): FormDto?

    fun getFormById(certificateId: Long, serverId: Int): Single<FormEntity>

    /**
     * Flowable counterpart of getFormById, so it may emit more than once.
     */
    fun getFormByIdDb(certificateId: Long, serverId: Int): Flowable<FormEntity>

    /**
     * Takes only a Long server id, with no certificate id.
     */
    fun getLastFormById(serverId: Long): Single<FormEntity>

    fun getNonIgnoreElements(certificateId: Long, serverId: Int): List<FormElement>

    /**
     * The caller supplies the scheduler provider; the returned transformer is meant to be composed
     * onto a Single of CertificateDto.
     */
    fun fillElementWithHolderData(schedulerProvider: SchedulerProvider): SingleTransformer<CertificateDto, CertificateDto>

    fun downloadLookups(certificateId: Long, serverId: Int): Single<List<BaseSyncResponse>>

    fun getElements(certificateId: Long, serverId: Int): List<FormElement>

    fun getSections(certificateId: Long, serverId: Int): List<FormSection>

    /**
     * Selects sections by an explicit id array instead of by certificate and server id.
     */
    fun getSectionsByIds(sectionIds: LongArray, formCertId: Int): Flowable<List<FormSection>>

    fun getSectionsNonAutoload(certId: Long, formId: Int, isAuto: Boolean): Flowable<List<FormSection>>

    fun updateForm(formDto: FormDto)
}
