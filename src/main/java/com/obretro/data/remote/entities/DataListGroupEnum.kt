/*
 * Assigns each data-list group a fixed numeric id, exposed as id.
 */
package com.obretro.data.remote.entities

enum class DataListGroupEnum(val id: Long) {
    APPLIANCE(5),
    JOB_ADDRESS(2),
    CUSTOMERS(1)
}
