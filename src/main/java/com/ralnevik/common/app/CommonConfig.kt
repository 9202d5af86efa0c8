/*
 * Module configuration for the common module: applyOptions only writes a debug log line, and
 * appLifecycles appends one BookInfoCallbackAction to the lifecycle callback list the caller
 * supplies.
 */
package com.ralnevik.common.app

import android.util.Log
import app.network2.ApiClientConfig
import com.evdavex.mojito.base.BaseApplication
import com.evdavex.mojito.integration.ModuleConfigAdapter
import com.evdavex.mojito.integration.lifecycle.ModuleLifecycleCallbacks
import lifecycle.BookInfoCallbackAction

/**
 * CommonModule 的统一配置实现
 */
class CommonConfig : ModuleConfigAdapter {

    override fun applyOptions(application: BaseApplication, options: ApiClientConfig) {
        Log.d("Mojito", "applyOptions")
    }

    override fun appLifecycles(application: BaseApplication, lifecycles: MutableList<ModuleLifecycleCallbacks>) {
        // 注册 Common 模块的生命周期回调
        lifecycles.add(BookInfoCallbackAction())
    }
}
