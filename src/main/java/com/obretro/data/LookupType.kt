/*
 * Two lookup kinds, each paired with its lowercase string label.
 */
package com.obretro.data

enum class LookupType(val type: String) {
    SYSTEM("system"),
    CUSTOM("custom")
}
