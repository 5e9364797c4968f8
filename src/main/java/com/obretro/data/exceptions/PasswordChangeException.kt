/*
 * Carries a list of messages, and the inherited single message stays null.
 */
package com.obretro.data.exceptions

class PasswordChangeException(val messages: List<String>) : RuntimeException()
