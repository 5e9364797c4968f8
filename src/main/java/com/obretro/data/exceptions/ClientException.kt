/*
 * Unchecked exception that carries only an optional message and no cause.
 */
package com.obretro.data.exceptions

class ClientException(message: String?) : RuntimeException(message)
