/*
 * Mutable session holder: userId starts at -1, and every other field starts null.
 */
package com.obretro.data.db.tables

class AuthData {
    var userId: Long = -1
    var token: String? = null
    var login: String? = null
    var refreshToken: String? = null
    var saveTime: Long? = null
    var password: String? = null
    var loginPasswordCombination: String? = null
}
