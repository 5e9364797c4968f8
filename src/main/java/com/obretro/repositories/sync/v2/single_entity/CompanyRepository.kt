/*
 * Declares synchronous and Single-based reads of one company plus a database write.
 */
package com.obretro.repositories.sync.v2.single_entity

import com.obretro.data.remote.dto.company.CompanyDto
import io.reactivex.Single

interface CompanyRepository {

    fun getCompany(): CompanyDto?

    fun loadCompany(): Single<CompanyDto?>

    fun updateDb(dto: CompanyDto?)
}
