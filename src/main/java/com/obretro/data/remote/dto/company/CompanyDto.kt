/*
 * Extends Company with a list of form property records, and that list counts in equality and
 * hashing.
 */
package com.obretro.data.remote.dto.company

class CompanyDto(
    company: Company?,
): Company(company) {
    var formProperties: List<CompanyFormProperty>? = null



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact CompanyDto instances match; super.equals then compares the Company fields.
        if (other == null || other.javaClass != CompanyDto::class.java) return false
        if (!super.equals(other)) return false
        other as CompanyDto

        if (formProperties != other.formProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null list adds 0 to the 31-based fold.
        result = 31 * result + (formProperties?.hashCode() ?: 0)
        return result
    }
}
