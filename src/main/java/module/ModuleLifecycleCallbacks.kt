package module

import app.network2.ApiClientConfig
import com.evdavex.mojito.base.BaseApplication
import config.ConfigModuleBuilder

/**
 * A module's configuration, declared in the manifest and run by the application's AppDelegate:
 * it adjusts the shared options and registers the module's application lifecycles.
 */
interface ModuleLifecycleCallbacks {
    fun applyOptions(application: BaseApplication, options: ConfigModuleBuilder)

    fun createLifecycles(application: BaseApplication, lifecycles: MutableList<lifecycle.ModuleLifecycleCallbacks>)

    fun configureModule(application: BaseApplication?, config: ApiClientConfig?)

    fun attachLifecycles(application: BaseApplication?, lifecycles: List<Any>)

    fun initLifecycles(application: BaseApplication?, lifecycles: List<Any>)

    fun destroyLifecycles(application: BaseApplication?, lifecycles: List<Any>)
}
