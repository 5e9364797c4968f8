/*
 * Unchecked exception whose optional message has a fixed default.
 */
package com.obretro.data.exceptions

class UserNotActiveException(message: String? = "CompanyNotActiveException") : RuntimeException(message)
