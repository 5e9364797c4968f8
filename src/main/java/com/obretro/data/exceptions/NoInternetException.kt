/*
 * IOException subtype that can be built empty or can wrap an underlying cause.
 */
package com.obretro.data.exceptions

import java.io.IOException

class NoInternetException : IOException {
    constructor(cause: Throwable) : super(cause)

    constructor() : super()
}
