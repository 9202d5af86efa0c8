/*
 * A synchronous startup task named UserTask whose run step does nothing.
 */
package app.startup

import app.util2.NamedLock
import javax.inject.Inject

class UserTask @Inject constructor() : NamedLock("UserTask", isAsync = false) {
    override fun run(name: String) {
        // 不执行任何操作
    }
}
