// Stand-in for EasyFloat's float builder (renamed package `floatbuilder`): holds the context and
// FloatConfig of one float window, creates the window once (a second window with the same tag is
// refused), reports failures to the config's create callback, and creates the window when the
// overlay permission it waited for is granted.
package floatbuilder

import android.content.Context
import callbacks.OnPermissionResult
import com.lzf.easyfloat.data.FloatConfig
import floatwindow.FloatWindowManager
import floatwindow.FloatWindowRecord

class FloatWindowBuilder : OnPermissionResult {

    var context: Context? = null
    var config: FloatConfig? = null

    /** Tells the create callback why the window was not created. */
    fun onCreateFailed(message: String) {
        config?.floatCallbacks?.builder?.createResult?.invoke(false, message, null)
    }

    fun createFloat() {
        val config = config ?: return
        val context = context ?: return
        val tag = config.floatTag ?: "default"
        config.floatTag = tag
        if (FloatWindowManager.windowMap.containsKey(tag)) {
            onCreateFailed("Tag exception. You need to set different EasyFloat tag.")
            return
        }
        val record = FloatWindowRecord(context, config)
        if (record.createWindow()) {
            FloatWindowManager.windowMap[tag] = record
        }
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            createFloat()
        } else {
            onCreateFailed("No permission exception. You need to turn on overlay permissions.")
        }
    }
}
