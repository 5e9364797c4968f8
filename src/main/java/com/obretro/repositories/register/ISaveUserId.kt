/*
 * Declares a single operation that accepts a numeric user id to store.
 */
package com.obretro.repositories.register

interface ISaveUserId {
    fun save(userId: Long)
}
