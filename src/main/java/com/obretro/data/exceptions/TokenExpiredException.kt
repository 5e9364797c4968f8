/*
 * Unchecked exception whose detail message defaults to a fixed expiry text.
 */
package com.obretro.data.exceptions

class TokenExpiredException(detailMessage: String = "Token expired!") : RuntimeException(detailMessage)
