/*
 * Wraps a single string value in a data class.
 */
package com.obretro.data

data class ScalarJson(val string: String)
