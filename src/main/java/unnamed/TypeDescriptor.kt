/*
 * Interface with two string accessors, className and typeName, both supplied by implementers.
 */
package unnamed

interface TypeDescriptor {
    fun className(): String
    fun typeName(): String
}
