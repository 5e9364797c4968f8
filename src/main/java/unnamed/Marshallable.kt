package unnamed

/**
 * Implemented by values that can be written out through a FieldMarshaller.
 */
interface Marshallable {
    fun marshaller(): FieldMarshaller
}
