/*
 * Converts server fragment objects into the app's local data objects and turns some local objects
 * back into mutation input types. Certificates are built top-down: the certificate is mapped
 * first, then each section receives the certificate's server id, and each element receives its
 * section's id and form section id, so children carry their parents' keys. Nested lists (sections,
 * elements, lookups, invoice items) are mapped the same way at every level: null entries are
 * dropped and the rest are converted one by one. Every timestamp goes through
 * DateParser.convertIsoToDateTime, and JSON-string fields are parsed through JsonUtil.
 */
package com.obretro.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.company.Company
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.company.CompanyFormProperty
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form_category.FormCategoryDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.records_lookups.ParentLookup
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import com.obretro.data.remote.dto.ui_response.UiEntity
import com.obretro.util.JsonUtil

import fragment.CertificateFragment
import fragment.CertificateSectionElementsFragment
import fragment.CertificateSectionsFragment
import fragment.CertificatesFragment
import fragment.CompanyFragment
import fragment.DataGroupFragment
import fragment.DataListDefaultFragment
import fragment.FormCategoryFragment
import fragment.FormFragment
import fragment.InvoiceItemsFragment
import fragment.RecordGroupFragment
import fragment.RecordLookupsCustomFragment
import fragment.RecordLookupsSystemFragment
import fragment.UIFragment
import fragment.UserFragment

import type.CertificateSectionElementInput
import type.CertificateSectionInput
import type.CompanyFormPropertiesInput
import type.CompanyPropertiesInput
import type.InvoiceItemInput
import type.LookupCustomInput
import type.LookupSystemInput
import type.UserPropertiesInput

import unnamed.OptionalValue
import unnamed.DateParser

/**
 * Builds a section tied to the given certificateId, which comes from the certificate's server id
 * rather than from this fragment. The return type is nullable, but every path through the body
 * returns the constructed section.
 */
fun CertificateSectionsFragment.toCertificateSection(certificateId: Long): CertificateSection? {
    val message = this.id
    val dto = CertificateSection().apply {
        // The same id conversion is done again for each element below, so every element's
        // certificateSectionId equals this section's id and its formSectionId equals this
        // section's form_section_id.
        id                 = this@toCertificateSection.id.toLong()
        formSectionId      = this@toCertificateSection.form_section_id.toLong()
        this.certificateId = certificateId
        // A missing record group id stays null instead of being replaced by a default.
        recordGroupId      = this@toCertificateSection.record_group_id?.toLong()
        createdAt          = DateParser.convertIsoToDateTime(this@toCertificateSection.created_at)
        updatedAt          = DateParser.convertIsoToDateTime(this@toCertificateSection.updated_at)
        deletedAt          = DateParser.convertIsoToDateTime(this@toCertificateSection.deleted_at)

        // 2) Recursively map each element
        this@toCertificateSection.elements?.let { elementList ->
            elements = ArrayList(
                elementList.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.certificateSectionElementsFragment
                            .toCertificateElementDto(
                                certificateSectionId = this@toCertificateSection.id.toLong(), formSectionId = this@toCertificateSection.form_section_id.toLong()
                            )
                    }
            )
        }
    }

    return dto
}

/**
 * Copies one element's scalar fields, then fills three optional child lists: system lookups,
 * custom lookups and invoice items. The section key and form section key are supplied by the
 * caller, not read from the element fragment.
 */
fun CertificateSectionElementsFragment.toCertificateElementDto(certificateSectionId: Long, formSectionId: Long?): CertificateElementDto? {
    val dto = CertificateElementDto().apply {
        id = this@toCertificateElementDto.id.toLong()
        this.formSectionId = formSectionId
        // Set only when the server sent a value, so an absent id leaves the element's initial
        // formSectionElementId in place. toElementInput later calls toInt() on this field with no
        // null check.
        this@toCertificateElementDto.form_section_element_id?.let { formSectionElementId = it.toLong() }
        recordGroupId = this@toCertificateElementDto.record_group_id?.toLong()
        this.certificateSectionId = certificateSectionId
        data = this@toCertificateElementDto.data
        autoincrement = this@toCertificateElementDto.autoincrement
        // Null wrappers are removed before mapping. If the server list itself is null,
        // lookupsSystem keeps whatever value the new element was created with, rather than
        // becoming an empty list.
        this@toCertificateElementDto.record_lookups_system?.let { systemLookups ->
            lookupsSystem = ArrayList(
                systemLookups.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.recordLookupsSystemFragment
                            .toRecordSystemLookup()
                    }
            )
        }
        // Same pattern for custom lookups: each non-null wrapper's custom lookup fragment becomes
        // a RecordCustomLookup. A null list leaves lookupsCustom untouched.
        this@toCertificateElementDto.record_lookups_custom?.let { customLookups ->
            lookupsCustom = ArrayList(
                customLookups.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.recordLookupsCustomFragment
                            .toRecordCustomLookup()
                    }
            )
        }
        // Invoice items follow the same rule. Each line item is copied field by field through
        // toInvoiceItem, with no link back to the element stored on the item.
        this@toCertificateElementDto.invoice_items?.let { items ->
            invoiceItems = ArrayList(
                items.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.invoiceItemsFragment
                            .toInvoiceItem()
                    }
            )
        }
        createdAt = DateParser.convertIsoToDateTime(this@toCertificateElementDto.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toCertificateElementDto.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toCertificateElementDto.deleted_at)
    }

    return dto
}

/**
 * Maps a full certificate in two stages. The flat certificate fields come from the nested
 * certificatesFragment, and the sections are attached only after that base object has a server id
 * to hand down.
 */
fun CertificateFragment.toCertificateDto(userId: Long): CertificateDto? {
    // 1) Map the base certificate
    val baseDto = this.fragments.certificatesFragment
        .toCertificateDto(userId)

    // 2) Attach the sections + their elements
    if (baseDto.serverId != null) {
        // Sections are collected into a LinkedHashSet. This keeps the server's order but drops any
        // section that compares equal to an earlier one under CertificateSection's equality. The
        // server id checked above becomes each section's certificateId.
        sections?.let { sectionList ->
            baseDto.certificateData = LinkedHashSet(
                sectionList.filterNotNull()
                    .mapNotNull { s ->
                        s.fragments.certificateSectionsFragment
                            .toCertificateSection(
                                baseDto.serverId!!
                            )
                    }
            )
        }
    }
    return baseDto
}

/**
 * Flat mapping with no nested data. The owner is the userId argument, not a field of the fragment.
 * Sections are added separately by CertificateFragment.toCertificateDto.
 */
fun CertificatesFragment.toCertificateDto(userId: Long): CertificateDto {
    val dto = CertificateDto()
    dto.userId = userId
    // serverId is always assigned here, which is what lets the section-attaching branch in
    // CertificateFragment.toCertificateDto run.
    dto.serverId = id.toLong()
    dto.issuedAt = DateParser.convertIsoToDateTime(issued_at)
    dto.certificateName = name
    dto.formId = form_id.toLong()
    dto.formVersion = form_version
    dto.createdAt = DateParser.convertIsoToDateTime(created_at)
    dto.updatedAt = DateParser.convertIsoToDateTime(updated_at)
    dto.deletedAt = DateParser.convertIsoToDateTime(deleted_at)
    return dto
}

fun FormFragment.toFormDto(userId: Long): FormDto? {
    // The parsed map is held in a local named pages. Inside the apply block below, that local
    // takes precedence over both receivers' pages properties, so the entity gets the parsed map
    // rather than the raw fragment value.
    val pages = JsonUtil.parseStringMap(pages?.string)
    val formEntity = FormEntity().apply {
        // core fields
        formId = id.toLong()
        formName = name
        this.userId = userId
        sequenceOrder = sequence_order
        // A form with no category gets a null formCategoryId.
        formCategoryId = form_category?.id?.toLong()
        // nextVersion is assigned only when the server sent one, so otherwise the entity keeps its
        // initial value.
        this@toFormDto.next_version?.let { nextVersion = it.toInt() }

        // store the raw JSON Map of pages
        this.pages = pages

        // timestamps
        createdAt = DateParser.convertIsoToDateTime(this@toFormDto.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toFormDto.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toFormDto.deleted_at)
    }

    // Wraps the entity in a FormDto. Although the return type is nullable, this line is the only
    // return and it always yields an object.
    return FormDto(formEntity)
}

/**
 * Maps a form category for the given user. The server's sequence_order is widened to Long for
 * local storage.
 */
fun FormCategoryFragment.toFormCategoryDto(userId: Long): FormCategoryDto {
    return FormCategoryDto().apply {
        this.formCategoryId = this@toFormCategoryDto.id.toLong()
        formCategoryName = this@toFormCategoryDto.name
        sequenceOrder = this@toFormCategoryDto.sequence_order.toLong()
        this.userId = userId
        createdAt = DateParser.convertIsoToDateTime(this@toFormCategoryDto.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toFormCategoryDto.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toFormCategoryDto.deleted_at)
    }
}

/**
 * Builds the form properties list first, then the company, then attaches the list to the wrapper.
 * A missing company_form_properties list becomes an empty mutable list, so formProperties is never
 * left null by this function.
 */
fun CompanyFragment.toCompany(userId: Long): CompanyDto {
    val formPropertiesDto: List<CompanyFormProperty> = this.company_form_properties?.mapNotNull {
        val companyFormPropertyDto = CompanyFormProperty().apply {
            this.id = it.id.toLong()
            this.formId = it.form_id?.toLong()
            // Each form property's JSON is parsed as UI elements, the same parser
            // DataGroupFragment.toDataListGroup uses for schemas.
            this.properties = JsonUtil.parseUiElements(it.properties?.string)
            this.createdAt = DateParser.convertIsoToDateTime(it.created_at)
            this.updatedAt = DateParser.convertIsoToDateTime(it.updated_at)
            this.deletedAt = DateParser.convertIsoToDateTime(it.deleted_at)
        }
        companyFormPropertyDto
    } ?: mutableListOf()
    val companyDto = CompanyDto(Company().apply {
        this.companyId = this@toCompany.id.toLong()
        this.userId = userId
        // Company properties are kept as JSON elements keyed by name and copied into a mutable
        // map. Company.toMutateCompany later reads them back by key, and a null parse result
        // leaves properties null.
        this.properties = JsonUtil.parseJsonElementMap(this@toCompany.properties?.string)?.toMutableMap()
        this.createdAt = DateParser.convertIsoToDateTime(this@toCompany.created_at)
        this.updatedAt = DateParser.convertIsoToDateTime(this@toCompany.updated_at)
        this.deletedAt = DateParser.convertIsoToDateTime(this@toCompany.deleted_at)
    }).apply {
        this.formProperties = formPropertiesDto
    }

    return companyDto
}

/**
 * Maps a data list default. data_list_default_id points to another default and is stored as
 * linkedDataListDefaultId, or null when absent.
 */
fun DataListDefaultFragment.toDataListDefault(userId: Long): DataListDefault {
    return DataListDefault().apply {
        this.dataListDefaultId = this@toDataListDefault.id.toLong()
        this.userId = userId
        this.name = this@toDataListDefault.name
        this.linkedDataListDefaultId = this@toDataListDefault.data_list_default_id?.toLong()
        this.createdAt = DateParser.convertIsoToDateTime(this@toDataListDefault.created_at)
        this.updatedAt = DateParser.convertIsoToDateTime(this@toDataListDefault.updated_at)
        this.deletedAt = DateParser.convertIsoToDateTime(this@toDataListDefault.deleted_at)
    }
}


/**
 * The schema JSON is parsed before the object is built. data_list_group_id names the parent group
 * and becomes parentDataListGroupId, or null for a group with no parent.
 */
fun DataGroupFragment.toDataListGroup(userId: Long): DataListGroup {
    val schema = JsonUtil.parseUiElements(this.schema?.string)

    return DataListGroup().apply {
        this.dataListGroupId = this@toDataListGroup.id.toLong()
        this.userId = userId
        parentDataListGroupId = data_list_group_id?.toLong()
        this.schema = schema
        this.createdAt = DateParser.convertIsoToDateTime(this@toDataListGroup.created_at)
        this.updatedAt = DateParser.convertIsoToDateTime(this@toDataListGroup.updated_at)
        this.deletedAt = DateParser.convertIsoToDateTime(this@toDataListGroup.deleted_at)
    }
}

/**
 * Copies an invoice line item. vat, amount, price, units and description pass through unchanged,
 * with no arithmetic between them.
 */
fun InvoiceItemsFragment.toInvoiceItem(): InvoiceItem {

    return InvoiceItem().apply {
        id = this@toInvoiceItem.id.toLong()
        vat = this@toInvoiceItem.vat
        amount = this@toInvoiceItem.amount
        price = this@toInvoiceItem.price
        units = this@toInvoiceItem.units
        description = this@toInvoiceItem.description
        this.createdAt = DateParser.convertIsoToDateTime(this@toInvoiceItem.created_at)
        this.updatedAt = DateParser.convertIsoToDateTime(this@toInvoiceItem.updated_at)
        this.deletedAt = DateParser.convertIsoToDateTime(this@toInvoiceItem.deleted_at)
    }
}

/**
 * Reverse of toInvoiceItem for mutations. The Long id is narrowed with toInt(), which keeps only
 * the low 32 bits, so ids must fit in an Int to round-trip. The item's timestamps are not sent.
 */
fun InvoiceItem.toInvoiceItemInput(): InvoiceItemInput {
    return InvoiceItemInput(
        id = OptionalValue.of(this.id?.toInt()),
        units = OptionalValue.of(this.units),
        price = OptionalValue.of(this.price),
        amount = OptionalValue.of(this.amount),
        vat = OptionalValue.of(this.vat),
        description = OptionalValue.of(description)
    )
}

/**
 * Keeps record_lookup_type as the raw server string. Only
 * RecordLookupsCustomFragment.toRecordLookup interprets it, to choose a parent type.
 */
fun RecordLookupsCustomFragment.toRecordCustomLookup(): RecordCustomLookup {
    return RecordCustomLookup().apply {
        this.id           = this@toRecordCustomLookup.id.toLong()
        dataListDefaultId = this@toRecordCustomLookup.data_list_default_id?.toLong()
        recordLookupId    = this@toRecordCustomLookup.record_lookup_id?.toLong()
        recordLookupType  = this@toRecordCustomLookup.record_lookup_type
        data              = this@toRecordCustomLookup.data
        title             = this@toRecordCustomLookup.title
        createdAt         = DateParser.convertIsoToDateTime(this@toRecordCustomLookup.created_at)
        updatedAt         = DateParser.convertIsoToDateTime(this@toRecordCustomLookup.updated_at)
        deletedAt         = DateParser.convertIsoToDateTime(this@toRecordCustomLookup.deleted_at)
    }
}

/**
 * Maps a record group, with its data JSON parsed into a string map before the object is built.
 * record_group_id is another group's id, stored as linkedRecordGroupId.
 */
fun RecordGroupFragment.toRecordGroup(userId: Long): RecordGroup {
    val dataMap = JsonUtil.parseStringMap(this.data?.string)
    return RecordGroup().apply {
        this.userId = userId
        recordGroupId = this@toRecordGroup.id.toLong()
        // archive is overwritten only when the server sent a value, so a null leaves the group's
        // initial archive flag.
        this@toRecordGroup.archive?.let { isArchived -> archive = isArchived }
        dataListGroupId = this@toRecordGroup.data_list_group_id?.toLong()
        linkedRecordGroupId = this@toRecordGroup.record_group_id?.toLong()
        this.data = dataMap
        // System and custom lookups are mapped with the same null-dropping pattern used for
        // certificate elements. A missing list leaves the field as constructed.
        this@toRecordGroup.record_lookups_system?.let { systemLookups ->
            recordLookupsSystem = ArrayList(
                systemLookups.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.recordLookupsSystemFragment
                            .toRecordSystemLookup()
                    }
            )
        }
        this@toRecordGroup.record_lookups_custom?.let { customLookups ->
            recordLookupsCustom = ArrayList(
                customLookups.filterNotNull()
                    .mapNotNull { wrapper ->
                        wrapper.fragments.recordLookupsCustomFragment
                            .toRecordCustomLookup()
                    }
            )
        }
        createdAt = DateParser.convertIsoToDateTime(this@toRecordGroup.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toRecordGroup.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toRecordGroup.deleted_at)
    }
}

/**
 * Maps a system lookup into the form embedded in elements and record groups. The fragment id
 * becomes id here, whereas toRecordLookup stores it as serverId.
 */
fun RecordLookupsSystemFragment.toRecordSystemLookup(): RecordSystemLookup {
    val message = id
    val dto: RecordSystemLookup = RecordSystemLookup().apply {
        this.id              = this@toRecordSystemLookup.id.toLong()
        dataListDefaultId    = this@toRecordSystemLookup.data_list_default_id?.toLong()
        recordLookupSystemId = this@toRecordSystemLookup.record_lookup_system_id?.toLong()
        data                 = this@toRecordSystemLookup.data
        title                = this@toRecordSystemLookup.title
        createdAt            = DateParser.convertIsoToDateTime(this@toRecordSystemLookup.created_at)
        updatedAt            = DateParser.convertIsoToDateTime(this@toRecordSystemLookup.updated_at)
        deletedAt            = DateParser.convertIsoToDateTime(this@toRecordSystemLookup.deleted_at)
    }
    return dto
}

/**
 * Builds a standalone RecordLookup from a system lookup fragment. The fragment id becomes
 * serverId, the type is fixed to SYSTEM, and the parent is also marked SYSTEM.
 */
fun RecordLookupsSystemFragment.toRecordLookup(userId: Long): RecordLookup {
    val message = id
    val dto = RecordLookup().apply {
        this.userId       = userId
        serverId     = this@toRecordLookup.id.toLong()
        type         = LookupType.SYSTEM
        dataListDefaultId = this@toRecordLookup.data_list_default_id?.toLong()
        data         = this@toRecordLookup.data
        title        = this@toRecordLookup.title
        createdAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.created_at)
        updatedAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.updated_at)
        deletedAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.deleted_at)

        parentLookup = ParentLookup().apply {
            parentType = LookupType.SYSTEM
            // The parent's server id comes from record_lookup_system_id and is null when the
            // server sent none. The parent type is still set to SYSTEM in that case.
            serverParentLookupId = this@toRecordLookup.record_lookup_system_id?.toLong()
        }
    }
    return dto
}


/**
 * Custom counterpart of the system mapping. The lookup itself is always CUSTOM, but its parent
 * type depends on record_lookup_type.
 */
fun RecordLookupsCustomFragment.toRecordLookup(userId: Long): RecordLookup {
    val message = id
    val dto = RecordLookup().apply {
        this.userId       = userId
        serverId     = this@toRecordLookup.id.toLong()
        type         = LookupType.CUSTOM
        dataListDefaultId = this@toRecordLookup.data_list_default_id?.toLong()
        data         = this@toRecordLookup.data
        title        = this@toRecordLookup.title
        createdAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.created_at)
        updatedAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.updated_at)
        deletedAt    = DateParser.convertIsoToDateTime(this@toRecordLookup.deleted_at)

        parentLookup = ParentLookup().apply {
            // parent is a system lookup only when the type names it so; otherwise custom
            val raw = this@toRecordLookup.record_lookup_type
            parentType = when {
                // The comparison is exact and case-sensitive. A value equal to
                // LookupType.SYSTEM.type gives a SYSTEM parent; null, empty or any other text,
                // including one differing only in letter case, gives CUSTOM.
                !raw.isNullOrEmpty() && raw == LookupType.SYSTEM.type -> LookupType.SYSTEM
                else                                                  -> LookupType.CUSTOM
            }
            // The parent id is read from record_lookup_id whichever parent type was chosen above.
            serverParentLookupId = this@toRecordLookup.record_lookup_id?.toLong()
        }
    }
    return dto
}

/**
 * Maps a UI entry, with its properties JSON parsed before the object is built. A missing
 * sequence_order stays null.
 */
fun UIFragment.toUiEntity(userId: Long): UiEntity {
    val uiProperties = JsonUtil.parseUiProperties(this.properties?.string)
    return UiEntity().apply {
        uiId = this@toUiEntity.id.toLong()
        this.userId = userId
        name = this@toUiEntity.name
        sequenceOrder = this@toUiEntity.sequence_order?.toLong()
        properties = uiProperties
        createdAt = DateParser.convertIsoToDateTime(this@toUiEntity.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toUiEntity.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toUiEntity.deleted_at)
    }
}

/**
 * Unlike the other mappers, this takes no userId argument; the user id is the fragment's own id.
 * Properties are parsed into a JSON map and copied so they can be edited.
 */
fun UserFragment.toUser(): User {
    return User().apply {
        this.userId = this@toUser.id.toLong()
        email = this@toUser.email
        lastLogin = this@toUser.lastlogin
        properties = JsonUtil.parseJsonMap(this@toUser.properties?.string)?.toMutableMap()
        createdAt = DateParser.convertIsoToDateTime(this@toUser.created_at)
        updatedAt = DateParser.convertIsoToDateTime(this@toUser.updated_at)
        deletedAt = DateParser.convertIsoToDateTime(this@toUser.deleted_at)
    }
}

/**
 * Builds the user properties mutation input from the properties map. Each key missing from the
 * map, or a null map, yields null for that field before it is wrapped.
 */
fun User.toMutateUser(): UserPropertiesInput {
    val gson = Gson()

    val favouriteForms: List<Int>? = properties?.get("favourite_forms")
        ?.let {
            // Gson reads the stored JSON element as a list of integers. The anonymous TypeToken
            // subclass preserves the List<Int> type argument that erasure would otherwise lose. A
            // value that is not an integer array makes fromJson throw.
            gson.fromJson(it, object : TypeToken<List<Int>>() {}.type)
        }

    val hiddenForms: List<Int>? = properties?.get("hidden_forms")
        ?.let {
            gson.fromJson(it, object : TypeToken<List<Int>>() {}.type)
        }

    // Each text field is read with asString, which expects a primitive JSON value.
    return UserPropertiesInput(
        user_full_name = OptionalValue.of(properties?.get("user_full_name")
            ?.asString),
        user_signature = OptionalValue.of(properties?.get("user_signature")
            ?.asString),
        user_gas_reg_no = OptionalValue.of(properties?.get("user_gas_reg_no")
            ?.asString),
        user_lra_reg_no = OptionalValue.of(properties?.get("user_lra_reg_no")
            ?.asString),
        user_oil_reg_no = OptionalValue.of(properties?.get("user_oil_reg_no")
            ?.asString),
        user_hetas_reg_no = OptionalValue.of(properties?.get("user_hetas_reg_no")
            ?.asString),
        user_electrical_reg_no = OptionalValue.of(properties?.get("user_electrical_reg_no")
            ?.asString),
        user_plumb_reg_no = OptionalValue.of(properties?.get("user_plumb_reg_no")
            ?.asString),
        user_gas_reg_lic_no = OptionalValue.of(properties?.get("user_gas_reg_lic_no")
            ?.asString),
        user_lra_reg_body = OptionalValue.of(properties?.get("user_lra_reg_body")
            ?.asString),
        user_oil_reg_body = OptionalValue.of(properties?.get("user_oil_reg_body")
            ?.asString),

        favourite_forms = OptionalValue.of(favouriteForms),
        hidden_forms    = OptionalValue.of(hiddenForms)
    )
}

/**
 * Reads sixteen company fields from the properties map by their server key names and wraps each
 * one. Every value goes through asString, so numbers stored as JSON primitives are sent as their
 * text form.
 */
fun Company.toMutateCompany(): CompanyPropertiesInput {
    return CompanyPropertiesInput(
        company_address_line_1      = OptionalValue.of(properties?.get("company_address_line_1")?.asString),
        company_address_line_2      = OptionalValue.of(properties?.get("company_address_line_2")?.asString),
        company_address_line_3      = OptionalValue.of(properties?.get("company_address_line_3")?.asString),
        company_address_line_4      = OptionalValue.of(properties?.get("company_address_line_4")?.asString),
        company_name                = OptionalValue.of(properties?.get("company_name")?.asString),
        company_phone               = OptionalValue.of(properties?.get("company_phone")?.asString),
        company_logo                = OptionalValue.of(properties?.get("company_logo")?.asString),
        company_post_code           = OptionalValue.of(properties?.get("company_post_code")?.asString),
        mcs_number                  = OptionalValue.of(properties?.get("mcs_number")?.asString),
        bank_details_account_number = OptionalValue.of(properties?.get("bank_details_account_number")?.asString),
        bank_details_bank_name      = OptionalValue.of(properties?.get("bank_details_bank_name")?.asString),
        bank_details_name_on_the_account = OptionalValue.of(properties?.get("bank_details_name_on_the_account")?.asString),
        bank_details_sort_code      = OptionalValue.of(properties?.get("bank_details_sort_code")?.asString),
        payment_terms               = OptionalValue.of(properties?.get("payment_terms")?.asString),
        vat                         = OptionalValue.of(properties?.get("vat")?.asString),
        vat_registration_no         = OptionalValue.of(properties?.get("vat_registration_no")?.asString)
    )
}

/**
 * Builds the form properties input. The non-null id is converted directly, company and form ids
 * only when present, and the UI element list is serialised back to JSON text.
 */
fun CompanyFormProperty.toFormPropertiesInput() =
    CompanyFormPropertiesInput(
        id         = OptionalValue.of(id.toInt()),
        company_id = OptionalValue.of(companyId?.toInt()),
        form_id    = OptionalValue.of(formId?.toInt()),
        properties = OptionalValue.of(ScalarJson(
            JsonUtil.toJson2(this.properties) ?: ""
        ))
    )

/**
 * Converts an element back into a mutation input. It carries the element's scalar fields plus its
 * invoice items and the ids of its lookups; the lookup titles, data and timestamps are not sent.
 */
fun CertificateElementDto.toElementInput() =
    CertificateSectionElementInput(
        id                           = OptionalValue.of(id?.toInt()),
        data                         = OptionalValue.of(data),
        form_section_element_id      = OptionalValue.of(formSectionElementId.toInt()),
        record_group_id              = OptionalValue.of(recordGroupId?.toInt()),
        autoincrement = OptionalValue.of(autoincrement),
        invoice_items = OptionalValue.of(invoiceItems?.mapNotNull {
            // toInvoiceItemInput never returns null, so this mapNotNull keeps every item.
            it.toInvoiceItemInput()
        }),
        record_lookups_custom        = OptionalValue.of(lookupsCustom
            ?.filter { it.id != null }
            ?.map { lkp ->
                LookupCustomInput(
                    id                                = lkp.id!!.toInt(),
                    record_lookup_id                  = OptionalValue.of(lkp.recordLookupId?.toInt())
                )
            }),

        record_lookups_system        = OptionalValue.of(lookupsSystem
            ?.filter { it.id != null }
            ?.map { lkp ->
                LookupSystemInput(
                    id                                = lkp.id!!.toInt(),
                    record_lookup_system_id           = OptionalValue.of(lkp.recordLookupSystemId?.toInt())
                )
            })
    )

/**
 * Converts a section and its elements into a mutation input. form_section_id is passed as a plain
 * Int rather than wrapped, so every section must have one; the id and record group are optional,
 * and elements go through toElementInput.
 */
fun CertificateSection.toSectionInput() =
    CertificateSectionInput(
        id                     = OptionalValue.of(id?.toInt()),
        form_section_id        = formSectionId.toInt(),
        record_group_id        = OptionalValue.of(recordGroupId?.toInt()),
        elements               =
                OptionalValue.of(elements?.mapNotNull { it.toElementInput() })
    )
