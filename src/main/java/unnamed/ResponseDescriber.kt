package unnamed

/**
 * Builds a string for a response field using the operation options.
 */
interface ResponseDescriber {
  fun describe(responseField: Field2, options: Operation.Options): String
}
