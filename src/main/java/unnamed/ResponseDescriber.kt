/*
 * Turns a response field and operation options into a string.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField

interface ResponseDescriber {
  fun describe(responseField: ResponseField, options: Operation.Options): String
}
