/*
 * Hooks the book module into the module config integration: it registers a new BookApplication as
 * a lifecycle callback, and applyOptions only logs that it was called.
 */
package com.valdelor.book.pkg.app

import android.util.Log
import com.evdavex.mojito.base.BaseApplication
import com.evdavex.mojito.integration.ModuleConfigAdapter
import config.ConfigModuleBuilder
import lifecycle.ModuleLifecycleCallbacks

class BookAppConfig: ModuleConfigAdapter {
    override fun createLifecycles(
        application: BaseApplication,
        lifecycles: MutableList<ModuleLifecycleCallbacks>
    ) {
        lifecycles.add(BookApplication())
    }

    override fun applyOptions(application: BaseApplication, options: ConfigModuleBuilder) {
        Log.d("Mojito", "applyOptions")
    }
}
