/*
 * Gives every ModuleLifecycleCallbacks method an empty default body, so an implementing module
 * overrides only the hooks it needs; each default ignores its application, config and lifecycle
 * list arguments.
 */
package com.evdavex.mojito.integration

import com.evdavex.mojito.base.BaseApplication
import app.network2.ApiClientConfig
import module.ModuleLifecycleCallbacks

/**
 * <pre>
 *     desc   : 组件生命周期代理实现类（空实现）
 * </pre>
 */
interface ModuleConfigAdapter : ModuleLifecycleCallbacks {
    override fun configureModule(application: BaseApplication?, config: ApiClientConfig?) {}

    override fun attachLifecycles(application: BaseApplication?, lifecycles: List<Any>) {}

    override fun initLifecycles(application: BaseApplication?, lifecycles: List<Any>) {}

    override fun destroyLifecycles(application: BaseApplication?, lifecycles: List<Any>) {}
}
