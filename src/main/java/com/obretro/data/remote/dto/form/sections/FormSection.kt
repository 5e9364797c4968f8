/*
 * Describes one form section as both a Room table row and a JSON payload, and where a field has
 * both a serialized name and a column name the two are the same. A section points to its form
 * through form_id and may reference another section and data-list groups through nullable ids.
 * Child sections and fill status live only in memory and are never written to the table. equals
 * and hashCode cover the same fields, properties excluded, and both first defer to BaseEntity.
 */
package com.obretro.data.remote.dto.form.sections

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.entities.BaseEntity

/**
 * Composite index over the id and name columns; the name column holds sectionTitle, so it covers
 * lookups by id plus title.
 */
@Entity(
    indices = [Index(
        name = "uniqueSection",
        value = ["id","name"]
    )]
)
open class FormSection : BaseEntity() {


        @PrimaryKey
        var id: Long = -1

        @SerializedName("form_id")
        @ColumnInfo(name = "form_id")
        var formId: Long? = null

        @Expose
        var autoload: Boolean = false

        @SerializedName("section_header")
        @ColumnInfo(name = "section_header")
        var sectionHeader: String? = null

        @SerializedName("section_label")
        @ColumnInfo(name = "section_label")
        var sectionLabel: String? = null

        /**
         * Both the JSON key and the column are name, yet the value lands in sectionTitle.
         */
        @SerializedName("name")
        @ColumnInfo(name = "name")
        var sectionTitle: String? = null

        /**
         * Stays 0 when the JSON omits it, because Gson keeps the initialized default when the key
         * is absent.
         */
        @SerializedName("sequence_order")
        @ColumnInfo(name = "sequence_order")
        var sequenceOrder: Long = 0

        @SerializedName("form_section_id")
        @ColumnInfo(name = "form_section_id")
        var formSectionId: Long? = null

        @SerializedName("data_list_group_section_id")
        @ColumnInfo(name = "data_list_group_section_id")
        var dataListGroupSectionId: Long? = null

        @SerializedName("data_list_group_id")
        @ColumnInfo(name = "data_list_group_id")
        var dataListGroupId: Long? = null

        /**
         * Without a ColumnInfo annotation, Room uses the field name properties as its column.
         */
        var properties: SectionProperties? = null


        /**
         * Starts at 2, is copied into SectionDto, and takes part in equals and hashCode.
         */
        @ColumnInfo(name = "next_version")
        @IgnoreJson
        var nextVersion = 2



        @ColumnInfo(name = "user_id")
        @IgnoreJson
        var userId: Long = -1

        /**
         * Ignore keeps this list out of the table, so a section read back from Room has it null
         * until code fills it.
         */
        @Ignore
        @IgnoreJson
        var childFormSections: List<FormSection>? = null

        /**
         * Also kept out of the table, so it is null on every section loaded from Room.
         */
        @Ignore
        @IgnoreJson
        var sectionTypesOfFill: NavigationDrawerFragment.SectionStatus? = null


        /**
         * Properties is left out of the comparison and of hashCode, so two equal sections hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class match, so a FormSection never equals a SectionDto even when every field
            // matches.
            if (javaClass != other?.javaClass) return false
            // BaseEntity's equality must hold first; hashCode likewise starts from
            // super.hashCode() so equal objects keep equal hashes.
            if (!super.equals(other)) return false

            other as FormSection

            if (id != other.id) return false
            if (formId != other.formId) return false
            if (nextVersion != other.nextVersion) return false
            if (autoload != other.autoload) return false
            if (sectionHeader != other.sectionHeader) return false
            if (sectionLabel != other.sectionLabel) return false
            if (sectionTitle != other.sectionTitle) return false
            if (sequenceOrder != other.sequenceOrder) return false
            if (formSectionId != other.formSectionId) return false
            if (dataListGroupSectionId != other.dataListGroupSectionId) return false
            if (dataListGroupId != other.dataListGroupId) return false
            if (userId != other.userId) return false
            // List equality compares children element by element, recursing into each child's
            // equals.
            if (childFormSections != other.childFormSections) return false
            if (sectionTypesOfFill != other.sectionTypesOfFill) return false
            return true
        }

        /**
         * Folds each compared field into result by multiplying by 31 and adding; a null field adds
         * 0, so it only contributes the multiply step.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (formId?.hashCode() ?: 0)
            result = 31 * result + autoload.hashCode()
            result = 31 * result + (sectionHeader?.hashCode() ?: 0)
            result = 31 * result + (sectionLabel?.hashCode() ?: 0)
            result = 31 * result + (sectionTitle?.hashCode() ?: 0)
            result = 31 * result + sequenceOrder.hashCode()
            result = 31 * result + (formSectionId?.hashCode() ?: 0)
            result = 31 * result + (dataListGroupSectionId?.hashCode() ?: 0)
            result = 31 * result + (dataListGroupId?.hashCode() ?: 0)
            // nextVersion is already an Int, so it is added directly instead of through
            // hashCode().
            result = 31 * result + nextVersion
            result = 31 * result + userId.hashCode()
            result = 31 * result + (childFormSections?.hashCode() ?: 0)
            result = 31 * result + (sectionTypesOfFill?.hashCode() ?: 0)
            return result
        }
    }
