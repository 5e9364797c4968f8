/*
 * Pairs a Company with its form property list, which may be null.
 */
package com.obretro.data.remote.dto.company

data class CompanyRelation(
    val company: Company,
    val formProperties: List<CompanyFormProperty>?,
)
