package app.logging

/**
 * Tags that the sync engine's log lines carry, written in front of the message.
 */
object LogTag {
    const val TASK_EXECUTOR = "TaskExecutor"
    const val Sync = "Sync"

    fun defaultTag(): String = "ElneRel"
}
