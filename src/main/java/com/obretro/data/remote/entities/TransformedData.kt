/*
 * Pairs an optional result value with optional success and failure outcomes.
 */
package com.obretro.data.remote.entities

import fragment.Failure
import fragment.Success

data class TransformedData<T>(
    val success: Success?,
    val failure: Failure?,
    val data: T?
)
