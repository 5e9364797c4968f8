/*
 * Persists a user's forms in Room on three levels (form rows, their sections and the sections'
 * elements) and reads them back as DTOs, sections, elements or id lists. Writes go through
 * insertForm and update. Both stamp userId on every level, copy the form's nextVersion down to
 * sections and elements, and write parents before children in one transaction. Most reads filter
 * on user id and a version, and relation reads are mapped to FormDto by toFormDto. The ...ByFormId
 * helpers chain two queries: they first collect the ids of one rank of sections under a form, then
 * fetch those sections' elements.
 */
package com.obretro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.google.firebase.perf.FirebasePerformance
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.relations.FormRelation
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.SectionDto
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FormDao {
    @Transaction
    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId AND form_version = :version AND user_id=:userId"
    )
    abstract fun loadFormRelationById(formId: Long, version: Int, userId: Long): FormRelation?

    @Query("SELECT * FROM form_elements_table WHERE element_id = :elementId AND version = :version AND user_id=:userId")
    abstract fun loadFormElementById(
        userId: Long,
        version: Int,
        elementId: Long
    ): Flowable<FormElement>

    /**
     * Blocking counterpart of loadFormElementById. It returns null at once where the Flowable
     * version would emit nothing.
     */
    @Query("SELECT * FROM form_elements_table WHERE element_id = :elementId AND version = :version AND user_id=:userId")
    abstract fun getFormElementById(userId: Long, version: Int, elementId: Long): FormElement?

    @Transaction
    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId AND form_version = :version AND user_id=:userId " +
                "AND locale_updated_at >= :localeUpdatedAt AND deleted = 0"
    )
    /**
     * The form is returned only if its locale_updated_at is at least the given value and it is not
     * deleted. For example, a stored 1000 is found for 900 or 1000 but not for 1100.
     */
    abstract fun getNewFormRelation(
        formId: Long,
        version: Int,
        localeUpdatedAt: Long,
        userId: Long
    ): FormRelation?

    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId " +
                "AND user_id=:userId " +
                "AND deleted = 0 " +
                "ORDER BY created_at DESC " +
                "LIMIT 1"
    ) abstract fun getFormOfLatestVersionById(
        formId: Long,
        userId: Long
    ): FormEntity?

    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId " +
                "AND user_id=:userId " +
                "AND deleted = 0 " +
                "ORDER BY created_at DESC " +
                "LIMIT 1"
    )
    /**
     * Same query as getFormOfLatestVersionById: the newest row is picked by created_at, not
     * form_version. Room re-emits whenever forms_table changes.
     */
    abstract fun getLastFormById(formId: Long, userId: Long): Flowable<FormEntity>

    /**
     * Grouping by form_id yields at most one id per form, ordered by the order column. Ids with no
     * non-deleted row for this user drop out, and an empty ids array gives an empty list.
     */
    @Query("SELECT form_id FROM forms_table\n" +
            "WHERE form_id IN (:ids)" +
            " AND forms_table.user_id = :userId " +
            "AND forms_table.deleted = 0 " +
            "GROUP BY form_id " +
            "HAVING form_version = MAX(forms_table.form_version) " +
            "ORDER BY forms_table.`order`")
    abstract fun getOrderedFormsIdsByIdsLastVersions(
        ids: Array<Long>,
        userId: Long
    ): List<Long>

    /**
     * Works in two steps: the ordered id list comes first, then one lookup per id for the newest
     * non-deleted row. mapNotNull drops ids whose lookup finds nothing. For ids [5, 7] this is one
     * grouping query plus two single-row queries, and the result keeps the order of the first
     * query.
     */
    open fun getLastVersionsOfForms(
        ids: Array<Long>,
        userId: Long,
    ): List<FormEntity> = getOrderedFormsIdsByIdsLastVersions(ids, userId)
        .mapNotNull { getFormOfLatestVersionById(it, userId) }

    /**
     * fromCallable runs the lookup once per subscription and completes after one emission. Unlike
     * Room's own Flowable queries, it does not re-emit when the table changes, and it runs on
     * whatever scheduler the caller subscribes on.
     */
    fun getFormsByIdsLastVersionsFlowable(
        ids: Array<Long>,
        userId: Long
    ): Flowable<List<FormEntity>> = Flowable
        .fromCallable { getLastVersionsOfForms(ids, userId) }


    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId AND form_version = :version AND user_id=:userId")
    /**
     * Room's Single fails with EmptyResultSetException when no row matches. The Flowable variant
     * below instead emits nothing until a matching row exists.
     */
    abstract fun getFormByIdSingle(formId: Long, version: Int, userId: Long): Single<FormEntity>

    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId AND form_version = :version AND user_id=:userId")
    abstract fun getFormByIdFlowable(formId: Long, version: Int, userId: Long): Flowable<FormEntity>

    @Query("SELECT element_id FROM form_elements_table " +
            "WHERE form_id = :formId " +
            "AND version = :version " +
            "AND user_id=:userId " +
            "AND default_value_indicator = 1")
    /**
     * Returns the ids of the form's elements flagged default_value_indicator = 1 for this version
     * and user.
     */
    abstract fun getFormDefaultIds(formId: Long, version: Int, userId: Long): List<Long>

    /**
     * With REPLACE, a stored form row with the same primary key is deleted and written anew.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertFormDtos(vararg formEntities: FormEntity)

    /**
     * Runs in one Room transaction, and the performance trace spans the whole write. Forms are
     * written first, then all sections of each form, then each section's elements in one insert
     * per section. An empty dtos leaves the database untouched. A form or section whose sections
     * or elements list is null writes nothing below it.
     */
    @Transaction
    open fun insertForm(userId: Long, vararg dtos: FormDto) {
        val trace = FirebasePerformance.getInstance()
            .newTrace("insert_form_trace")
        trace.start()
        if (dtos.isNotEmpty()) {
            // setUserId mutates the given DTOs in place and returns the same objects, so the loops
            // below reassign values that are already set.
            val preparedDtos = setUserId(userId, *dtos)

            insertFormDtos(*preparedDtos)
            preparedDtos.forEach { dto ->
                dto.sections?.map { section ->
                    section.userId = userId
                    // Sections take the form's nextVersion and elements take their section's, so
                    // all three levels end up with one value.
                    section.nextVersion = dto.nextVersion
                    return@map section
                }?.let { formSections ->
                    insertSections(*formSections.toTypedArray())

                    formSections.forEach { section ->
                        section.elements?.map { formElement ->
                            formElement.userId = userId
                            formElement.nextVersion = section.nextVersion
                            return@map formElement
                        }?.let { formElements ->
                            insertFormElements(*formElements.toTypedArray())
                        }
                    }
                }
            }
        }
        trace.stop()
    }

    /**
     * map serves only for its side effects: every form, section and element object is changed in
     * place, and the inner list results are discarded. The outer map collects the same form
     * objects into the returned array. nextVersion is read once per form and copied down; for
     * example, a form with nextVersion 4 leaves 4 on all its sections and elements.
     */
    fun setUserId(userId: Long, vararg formDtos: FormDto): Array<out FormDto> =
        formDtos.map { dto ->
            dto.nextVersion.let { nextVersion ->
                dto.userId = userId
                dto.sections?.map { formSection ->
                    formSection.nextVersion = nextVersion
                    formSection.userId = userId
                    formSection.elements?.map { element ->
                        element.nextVersion = nextVersion
                        element.userId = userId
                        return@map element
                    }
                    return@map formSection
                }
                return@map dto
            }
        }.toTypedArray()

    /**
     * Room matches rows by primary key, so a form with no stored row is not written.
     */
    @Update
    abstract fun update(vararg forms: FormEntity)

    @Transaction
    open fun update(userId: Long, vararg forms: FormDto) {
        // The DTOs go to the FormEntity overload after userId is set; map returns the same
        // objects.
        forms.map { it: FormDto -> it.userId = userId; it }.toTypedArray().let { dtos ->
            update(*dtos)
        }
        forms.forEach { dto ->
            dto.nextVersion.let { nextVersion ->
                dto.sections?.map { section ->
                    section.userId = userId
                    section.nextVersion = nextVersion
                    return@map section
                }?.let { formSections ->
                    insertSections(*formSections.toTypedArray())

                    // Unlike insertForm, this writes all elements of all sections in one call, and
                    // sections with null elements are skipped. For example, sections with 3, null
                    // and 2 elements give one insert of 5.
                    val allElements = formSections.mapNotNull { section ->
                        section.elements?.map { formElement ->
                            formElement.nextVersion = nextVersion
                            formElement.userId = userId
                            return@map formElement
                        }?.let { formElements ->
                            return@mapNotNull formElements
                        }
                    }.flatten().toTypedArray()
                    insertFormElements(*allElements)
                }
            }

        }
    }

    /**
     * Reads from the section table and returns the matching FormSection.
     */
    @Query("SELECT * FROM form_section_table WHERE section_id = :sectionId AND version = :version AND user_id=:userId")
    abstract fun getSectionById(sectionId: Long, version: Int, userId: Long): FormSection?

    @Query("SELECT * FROM form_section_table WHERE section_id = :sectionId AND version = :version AND user_id=:userId")
    abstract fun loadSectionById(sectionId: Long, version: Int, userId: Long): Flowable<FormSection>

    /**
     * REPLACE lets insertForm and update rewrite a section already stored under the same primary
     * key.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertSections(vararg sections: FormSection)

    /**
     * The same REPLACE rule applies to elements; an empty vararg writes nothing.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertFormElements(vararg formElements: FormElement)

    @Transaction
    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :id AND form_version = :version AND user_id=:userId" +
                " AND parent_id IS NULL ORDER BY `order`"
    )
    abstract fun getFormElement(userId: Long, version: Int, id: Long): FormElement?

    @Transaction
    @Query(
        "SELECT * FROM forms_table\n" +
                "WHERE form_id = :formId AND form_version = :version AND user_id=:userId" +
                " AND parent_id == null ORDER BY `order`"
    )
    abstract fun getFormElements(
        formSectionId: Long,
        version: Int,
        userId: Long
    ): List<FormElement>

    /**
     * Returns the element ids of one section for one version and user, read from
     * form_element_errors_table.
     */
    @Query("SELECT element_id FROM form_element_errors_table WHERE section_id = :sectionId AND version = :version AND user_id=:userId ORDER BY section_id")
    abstract fun getNonIgnoreElementsIds(
        userId: Long,
        version: Int,
        sectionId: Long
    ): List<Long>

    @Transaction
    @Query("SELECT * FROM form_element_errors_table WHERE form_id = :formId AND version = :version AND user_id=:userId ORDER BY section_id")
    abstract fun getNonIgnoreElements(
        userId: Long,
        version: Int,
        sectionId: Long
    ): List<FormElement>

    @Transaction
    @Query("SELECT * FROM form_element_errors_table WHERE form_id = :formId AND version = :version AND user_id=:userId ORDER BY section_id")
    abstract fun getNonIgnoreElementsRx(
        userId: Long,
        version: Int,
        formSectionId: Long
    ): Flowable<List<FormElement>>

    /**
     * Filtered by user id; an empty sectionIds list yields an empty result.
     */
    @Transaction
    @Query("SELECT * FROM form_element_errors_table WHERE section_id IN (:sectionIds) AND user_id=:userId AND version = :version AND default_value_indicator = 0 ORDER BY section_id")
    abstract fun getNonIgnoreElementsBySectionsIds(
        userId: Long,
        version: Int,
        vararg sectionIds: Long
    ): List<FormElement>

    @Transaction
    @Query("SELECT * FROM form_element_errors_table WHERE section_id IN (:sectionIds) AND form_id = :formId AND version = :version AND default_value_indicator = 0 ORDER BY section_id")
    abstract fun getNonIgnorePrintElementsBySectionsIds(
        userId: Long,
        version: Int,
        vararg sectionIds: Long
    ): List<PrintlyFormElement>

    /**
     * Room re-emits when either joined table changes. Only the listed section columns are read,
     * and the version and user filters apply to the joined element rows.
     */
    @Transaction
    @Query("SELECT form_section_table.section_id, header_id, footer_id, `order`, form_id, form_version, form_section_table.user_id, next_version FROM form_section_table INNER JOIN form_element_errors_table ON form_element_errors_table.section_id == form_section_table.section_id WHERE parent_id = :parentId AND form_element_errors_table.version = :version AND form_element_errors_table.user_id=:userId")
    abstract fun getChildSectionsByParentId(parentId: Long, version: Int, userId: Long): Flowable<List<FormSection>>

    /**
     * Marks deleted, at deletedAt, every form of the user whose id is absent from formsIds; an
     * empty array marks all of them.
     */
    @Query("UPDATE forms_table SET deletedAt = :deletedAt\n" +
            "WHERE form_id NOT IN (:formsIds) " +
            "AND user_id = :userId")
    abstract fun deleteAllExcept(formsIds: LongArray, deletedAt:String, userId: Long)

    /**
     * Matches on next_version, not form_version; the form is marked deleted at deletedAt.
     */
    @Query("UPDATE forms_table SET deletedAt = :deletedAt\n" +
            "WHERE form_id = :formId " +
            "AND next_version = :version " +
            "AND user_id = :userId")
    abstract fun deleteById(
        formId: Long,
        version: Int,
        userId: Long,
        deletedAt: String?
    )

    /**
     * Returns the ids of the form's non-deleted sections of rank AUTO, in display order. The
     * autoload helpers below pass them to the IN query.
     */
    @Query("SELECT section_id FROM form_section_table WHERE deleted = 0 AND rank = 'AUTO' AND parent_id = :formId AND version = :version AND user_id=:userId ORDER BY `order`")
    abstract fun getAutoloadSectionDtosIds(
        userId: Long,
        version: Int,
        formId: Long
    ): LongArray

    @Transaction
    @Query("SELECT * FROM form_section_table WHERE deleted = 0 AND rank = 'AUTO' AND parent_id = :formId AND version = :version AND user_id=:userId ORDER BY `order`")
    abstract fun getNonAutoloadSectionDtos(
        userId: Long,
        version: Int,
        formId: Long
    ): List<FormSection>

    @Query("SELECT section_id FROM form_section_table WHERE deleted = 0 AND rank = 'AUTO' AND parent_id = :formId AND version = :version AND user_id=:userId ORDER BY `order`")
    abstract fun getNonAutoloadSectionIds(
        userId: Long,
        version: Int,
        formId: Long
    ): List<Long>

    /**
     * Returns the ids of non-deleted STATUS sections, unordered. The non-autoload helpers use this
     * list.
     */
    @Query("SELECT section_id FROM form_section_table WHERE deleted = 0 AND rank = 'STATUS' AND parent_id = :formId AND version = :version AND user_id=:userId")
    abstract fun getNonAutoloadSectionDtosIds(
        userId: Long,
        version: Int,
        formId: Long
    ): LongArray

    /**
     * Uses the same AUTO filter as getAutoloadSectionDtosIds but has no ORDER BY;
     * getNonIgnoreElementsByFormId uses it.
     */
    @Query("SELECT section_id FROM form_section_table WHERE deleted = 0 AND rank = 'AUTO' AND parent_id = :formId AND version = :version AND user_id=:userId")
    abstract fun getSectionDtosIds(
        userId: Long,
        version: Int,
        formId: Long
    ): LongArray

    /**
     * Returns full section rows for the same AUTO filter, unordered.
     */
    @Query("SELECT * FROM form_section_table WHERE deleted = 0 AND rank = 'AUTO' AND parent_id = :formId AND version = :version AND user_id =:userId")
    abstract fun getSections(
        formId: Long,
        version: Int,
        userId: Long,
    ): List<FormSection>

    /**
     * Takes every rank except AUTO, across several parents at once; an empty parent list gives an
     * empty list.
     */
    @Query("SELECT * FROM form_section_table WHERE deleted = 0 AND rank != 'AUTO' AND parent_id IN (:parentSectionsIds) AND version = :version AND user_id=:userId ORDER BY `order`")
    abstract fun getSectionsWithoutAutoload(
        version: Int,
        userId: Long,
        vararg parentSectionsIds: Long
    ): Flowable<List<FormSection>>

    /**
     * Kotlin picks this overload for (formId, version, userId) and the vararg one for (version,
     * userId, ids...).
     */
    @Query("SELECT * FROM form_section_table WHERE deleted = 0 AND rank != 'AUTO' AND parent_id = :formId AND version = :version AND user_id=:userId ORDER BY `order`")
    abstract fun getSectionsWithoutAutoload(
        formId: Long,
        version: Int,
        userId: Long
    ): Flowable<List<FormSection>>

    /**
     * Chains two queries: AUTO section ids first, then the elements of those sections. The return
     * inside let exits the function directly. This method takes formId first, while the
     * non-autoload helpers take userId first; all three are Long, so a call with swapped arguments
     * still compiles.
     */
    open fun getAutoloadNonIgnoreElementsByFormId(
        formId: Long,
        version: Int,
        userId: Long
    ): List<FormElement> {
        return getAutoloadSectionDtosIds(userId, version, formId)
            .let { entra -> return getNonIgnoreElementsBySectionsIds(userId, version, *entra) }
    }

    /**
     * Same two-step lookup as above, ending in the print element query.
     */
    open fun getAutoloadNonIgnorePrintElementsByFormId(
        formId: Long,
        version: Int,
        userId: Long
    ): List<PrintlyFormElement> {
        return getAutoloadSectionDtosIds(userId, version, formId)
            .let { entra -> return getNonIgnorePrintElementsBySectionsIds(userId, version, *entra) }
    }

    /**
     * Collects the ids of STATUS sections, not AUTO ones, before loading their print elements.
     */
    open fun getNonAutoloadNonIgnorePrintElementsByFormId(
        userId: Long,
        version: Int,
        formId: Long
    ): List<PrintlyFormElement> {
        return getNonAutoloadSectionDtosIds(userId, version, formId)
            .let { entra ->
                return getNonIgnorePrintElementsBySectionsIds(userId, version, *entra)
            }
    }

    /**
     * The result lists STATUS-section elements first, then AUTO-section elements. For example, 2
     * and 3 elements give a list of 5 in that order. The empty checks only skip addAll calls that
     * would add nothing.
     */
    open fun getNonIgnorePrintElementsByFormId(
        userId: Long,
        version: Int,
        formId: Long
    ): List<PrintlyFormElement> {
        val non = getNonAutoloadNonIgnorePrintElementsByFormId(userId, version, formId)
        // The arguments follow that method's signature, with formId first.
        val auto = getAutoloadNonIgnorePrintElementsByFormId(formId, version, userId)
        return arrayListOf<PrintlyFormElement>().apply {
            if (non.isNotEmpty()) {
                addAll(non)
            }
            if (auto.isNotEmpty()){
                addAll(auto)
            }
        }
    }

    /**
     * Looks up STATUS sections first, then their non-ignored elements.
     */
    open fun getNonAutoloadNonIgnoreElementsByFormId(
        userId: Long,
        version: Int,
        formId: Long
    ): List<FormElement> {
        return getNonAutoloadSectionDtosIds(userId, version, formId)
            .let { entra -> return getNonIgnoreElementsBySectionsIds(userId, version, *entra) }
    }

    /**
     * Uses the unordered AUTO id list, so the IN query's own ORDER BY section_id sets the order.
     */
    open fun getNonIgnoreElementsByFormId(
        userId: Long,
        version: Int,
        formId: Long
    ): List<FormElement> {
        return getSectionDtosIds(userId, version, formId)
            .let { entra -> return getNonIgnoreElementsBySectionsIds(userId, version, *entra) }
    }

    /**
     * Returns null when no form row matches; otherwise toFormDto maps the relation.
     */
    open fun loadFormById(formId: Long, version: Int, userId: Long): FormDto? =
        loadFormRelationById(formId, version, userId)?.let { toFormDto(it) }

    /**
     * Same mapping, but only for a form that is at least as new as localeUpdatedAt and not
     * deleted.
     */
    open fun getNewForm(formId: Long, version: Int, localeUpdatedAt: Long, userId: Long): FormDto? =
        getNewFormRelation(formId, version, localeUpdatedAt, userId)?.let { toFormDto(it) }

    /**
     * Section relations with a null formSection are dropped, so the !! below cannot throw. Each
     * kept section gets a mutable copy of its elements, or null if the relation has none. sections
     * is null when the relation has no section list.
     */
    private fun toFormDto(formRelation: FormRelation): FormDto {
        return FormDto(formRelation.formEntity).apply {
            sections = formRelation.sections?.filter { sec -> sec.formSection != null }?.map { relation ->
                SectionDto(relation.formSection!!).apply {
                    elements = relation.elements?.toMutableList()
                }
            }?.toMutableList()
        }
    }
}
