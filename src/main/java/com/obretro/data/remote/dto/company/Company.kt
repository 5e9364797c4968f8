/*
 * Holds a company's server id and owning user id on top of the fields it inherits from BaseData.
 * Equality and hashing cover both ids, and the copy constructor rebuilds an instance from another
 * one.
 */
package com.obretro.data.remote.dto.company

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.entities.BaseData
import java.util.Objects

open class Company() : BaseData(){

    @SerializedName("id")
    var companyId : Long = 0
    @IgnoreJson
    var userId : Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a Company never equals a CompanyDto that holds the same
        // values.
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as Company

        if (companyId != other.companyId) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), companyId, userId)
    }
    
    /**
     * A null source leaves the defaults in place, with companyId and userId both 0.
     */
    constructor(company : Company?) : this() {
        if(company != null){
            this.companyId = company.companyId
            this.userId = company.userId
            this.properties = company.properties
            this.images = company.images
            this.createdAt = company.createdAt
            this.updatedAt = company.updatedAt
            this.deletedAt = company.deletedAt
            this.localUpdatedAt = company.localUpdatedAt
        }
    }

}
