// Stand-in for the Aliyunpan open SDK's TransferTask: one upload or download, whose state changes
// reach the listeners added before start(). The stand-in has no transfer service, so start() ends
// the task as Failed.
package transfer

import com.mivano.databox.opensdk.AliyunpanException
import java.io.File

class TransferTask {

    sealed class TaskState {
        object Waiting : TaskState()
        object Abort : TaskState()
        class Running(val progress: Long) : TaskState()
        class Completed(val file: File) : TaskState()
        class Failed(val exception: Exception) : TaskState()
    }

    private val listeners = mutableListOf<(TaskState?) -> Unit>()

    var state: TaskState = TaskState.Waiting
        private set

    fun addStateChange(listener: (TaskState?) -> Unit) {
        listeners += listener
    }

    fun start(): Boolean {
        update(TaskState.Failed(AliyunpanException("Unavailable", "Aliyunpan transfers are not available")))
        return false
    }

    private fun update(newState: TaskState) {
        state = newState
        listeners.forEach { it(newState) }
    }
}
