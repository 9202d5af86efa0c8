/*
 * A synchronous startup task named DoKitTask whose run step does nothing.
 */
package app.startup

import android.content.Context
import app.util2.NamedLock
import javax.inject.Inject

class DoKitTask @Inject constructor(app: Context) : NamedLock("DoKitTask", isAsync = false) {
    override fun run(name: String) {
        // 不执行任何操作
    }

}
