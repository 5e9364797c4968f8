/*
 * Declares a declaration container that can also report its target class object.
 */
package unnamed

interface ClassProvider : DeclarationContainer {
    fun getTargetClass(): Class<*>
}
