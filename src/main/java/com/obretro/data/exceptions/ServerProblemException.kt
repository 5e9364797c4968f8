/*
 * Unchecked exception that is built either without a message or with a detail message.
 */
package com.obretro.data.exceptions

class ServerProblemException : RuntimeException {
    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
}
