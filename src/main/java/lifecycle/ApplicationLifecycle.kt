package lifecycle

import android.content.Context
import com.evdavex.mojito.base.BaseApplication

/**
 * Start-up work of one module, run by the application's AppDelegate at each stage of the
 * Application's life.
 */
interface ApplicationLifecycle {
    fun onAttachBaseContext(context: Context)

    fun onCreate(baseApplication: BaseApplication)

    fun onTerminate(baseApplication: BaseApplication)
}

/** The name module configs use for the lifecycles they register. */
typealias ModuleLifecycleCallbacks = ApplicationLifecycle
