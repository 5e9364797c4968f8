/*
 * Unchecked exception with no message or cause, so only its type carries meaning.
 */
package com.obretro.data.exceptions

class RequestTooLargeException : RuntimeException()
