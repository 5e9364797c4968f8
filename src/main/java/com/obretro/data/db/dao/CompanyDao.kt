/*
 * Reads and writes a user's company and its form properties in Room; its lookups and its delete
 * filter by user id. The Room queries return CompanyRelation rows, which getCompanyDtoById and
 * getCompanyDtoByUser turn into CompanyDto objects that carry the form properties. The write
 * helpers first stamp the DTO with the user id and write the company row. They then pass the
 * company id to ErrorLogger and write each form property with that company id.
 */
package com.obretro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obretro.data.remote.dto.company.Company
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.company.CompanyFormProperty
import com.obretro.data.remote.dto.company.CompanyRelation
import unnamed.DateParser
import unnamed.ErrorLogger

@Dao
abstract class CompanyDao {
    /**
     * Reads the company alone; its form properties are loaded through the relation, so a company
     * with no form_data_table rows is still returned.
     */
    @Transaction
    @Query("SELECT * FROM company_table WHERE company_table.company_id =:companyId AND company_table.user_id = :userId")
    abstract fun getCompanyById(companyId: Long, userId: Long): CompanyRelation?

    @Transaction
    @Insert(onConflict = REPLACE)
    abstract fun insertCompany(company: Company)

    @Transaction
    @Update
    abstract fun updateCompany(company: Company)

    @Insert(onConflict = REPLACE)
    abstract fun insert(formProperty: CompanyFormProperty)

    @Query("DELETE FROM company_table WHERE company_id = :companyId AND user_id = :userId ")
    abstract fun deleteCompany(companyId: Long, userId: Long)

    /**
     * Because of the inner join, a company with no form_data_table rows is not found. When the
     * user has several matching rows, Room builds the relation from the first one.
     */
    @Transaction
    @Query("SELECT * FROM company_table\nINNER JOIN form_data_table ON form_data_table.company_id=company_table.company_id WHERE company_table.user_id = :userId")
    abstract fun getCompanyByUser(userId: Long): CompanyRelation?


    open fun getCompanyDtoById(companyId: Long, userId: Long): CompanyDto? {
        return getCompanyById(companyId, userId)?.let { toCompanyDto(it) }
    }

    private fun toCompanyDto(relation: CompanyRelation): CompanyDto {
        return CompanyDto(relation.company).apply {
            formProperties = relation.formProperties
        }
    }

    open fun getCompanyDtoByUser(userId: Long): CompanyDto? {
        return getCompanyByUser(userId)?.let { toCompanyDto(it) }
    }

    fun insertCompany(company: CompanyDto, userId: Long) {
        company.userId = userId
        // Only inserts set localUpdatedAt from updatedAt; updateCompany leaves whatever value the
        // DTO already holds.
        company.localUpdatedAt = DateParser.parseToEpochMillis(company.updatedAt)
        insertCompany(company)
        setCompanyId(company)
        // Form properties are written after the company. Each gets the company's id copied in
        // first and is then REPLACE-inserted.
        company.formProperties?.forEach { field ->
            field.companyId = company.companyId
            insert(field)
        }
    }

    open fun updateCompany(company: CompanyDto, userId: Long) {
        company.userId = userId
        // The company row is updated by primary key only. Its properties are still
        // REPLACE-inserted, so new ones are added and matching ones are overwritten.
        updateCompany(company)
        setCompanyId(company)
        company.formProperties?.forEach { field ->
            field.companyId = company.companyId
            insert(field)
        }
    }

    // Hands the current company id to the logger as a keyed value
    private fun setCompanyId(company: Company) {
        ErrorLogger.setValue(COMPANY_ID, company.companyId.toString())
    }

    companion object {
        const val COMPANY_ID = "company_id"
    }
}
