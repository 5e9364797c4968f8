/*
 * Unchecked exception whose message defaults to the class name when omitted.
 */
package com.obretro.data.exceptions

class CompanyNotActiveException(message: String? = "CompanyNotActiveException") : RuntimeException(message)
