package app.core

class RunnableTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) :
    EmptyBinding(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            // The context is told about the end of the task even when the block throws
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        // Block is shown as simple class name plus hex address, so two instances of one class
        // print differently.
        return "Task[" + ObjectDescriptions.simpleClassName(block) + "@" + ObjectDescriptions.hexAddress(block) + ", " + submissionTime + ", " + taskContext + "]"
    }
}
