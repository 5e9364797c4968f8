package unnamed

import com.apollographql.apollo.api.ResponseField

/**
 * Callback receiving a value of type R along with its Apollo ResponseField, returning a result
 * whose type the caller chooses.
 */
interface Visitor<R> {
    fun <T> visit(value: R, field: ResponseField): T
}
