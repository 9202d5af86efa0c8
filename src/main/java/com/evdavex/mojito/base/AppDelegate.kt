package com.evdavex.mojito.base

import android.content.Context
import android.content.pm.PackageManager
import app.network2.ApiClientConfig
import app.network2.ApiConfigSnapshot
import com.evdavex.mojito.integration.ModuleConfigAdapter
import lifecycle.ApplicationLifecycle

/**
 * Runs the modules' start-up work for [BaseApplication]. Each module config is named in the
 * manifest by a meta-data entry whose value is "ModuleConfigAdapter"; the configs register their
 * lifecycles here, and every lifecycle then follows the Application's attach, create and terminate.
 */
class AppDelegate(private val application: BaseApplication) {
    private val modules: List<ModuleConfigAdapter>
    private val lifecycles = mutableListOf<ApplicationLifecycle>()

    init {
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        val metaData = info.metaData
        modules = metaData?.keySet().orEmpty().filter { metaData?.getString(it) == MODULE_VALUE }.sorted()
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as ModuleConfigAdapter }
        val options = ApiConfigSnapshot()
        val config = ApiClientConfig()
        for (module in modules) {
            module.applyOptions(application, options)
            module.createLifecycles(application, lifecycles)
            module.configureModule(application, config)
        }
    }

    fun attach(base: Context) {
        modules.forEach { it.attachLifecycles(application, lifecycles) }
        lifecycles.forEach { it.onAttachBaseContext(base) }
    }

    fun create(application: BaseApplication) {
        modules.forEach { it.initLifecycles(application, lifecycles) }
        lifecycles.forEach { it.onCreate(application) }
    }

    fun terminate(application: BaseApplication) {
        lifecycles.forEach { it.onTerminate(application) }
        modules.forEach { it.destroyLifecycles(application, lifecycles) }
    }

    private companion object {
        const val MODULE_VALUE = "ModuleConfigAdapter"
    }
}
