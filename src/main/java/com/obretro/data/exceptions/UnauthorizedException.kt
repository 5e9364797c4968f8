/*
 * Unchecked exception whose detail message falls back to a fixed default text.
 */
package com.obretro.data.exceptions

class UnauthorizedException(detailMessage: String = "Please enter a valid email address!") : RuntimeException(detailMessage)
