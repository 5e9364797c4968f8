package unnamed

/**
 * Task that runs [block] and notifies its task context once it has finished.
 */
class ScheduledTask(
    @JvmField val block: Runnable,
    time: Long,
    taskContext: Counter
): BaseTask(time, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            // Reset runs in finally so the context is notified even when block throws.
            taskContext.reset()
        }
    }

    override fun toString(): String =
        "Task[${block.simpleClassName}@${block.identityHash}, $time, $taskContext]"
}
