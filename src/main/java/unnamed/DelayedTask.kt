/*
 * A Task whose execute runs the given action, then returns -1.
 */
package unnamed

class DelayedTask(
    private val action: () -> Unit,
    name: String,
    isMultiShot: Boolean,
    taskName: String,
    irregularly: Boolean
) : Task(taskName, irregularly) {

    override fun execute(): Long {
        action()
        return -1L
    }
}
