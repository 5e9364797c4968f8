/*
 * Holds lists of warning text keyed by string, in a HashMap with no fixed iteration order.
 */
package com.obretro.data.remote.entities.sync_warnings

data class WarningMessages(
    val messages: HashMap<String, List<String>>
)
