/*
 * Declares a single operation that accepts a token string to store.
 */
package com.obretro.repositories.register

interface ISaveToken {
    fun save(token: String)
}
