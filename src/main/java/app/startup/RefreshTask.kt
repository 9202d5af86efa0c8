/*
 * Synchronous startup task that installs the global default refresh header and footer creators
 * used by every SmartRefreshLayout.
 */
package app.startup

import app.util2.NamedLock
import com.patrykandpatrick.vico.views.cartesian.PassThroughInsetsListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * 👉 设置 SmartRefreshLayout 的全局默认刷新头和加载尾
 */

class RefreshTask @Inject constructor() : NamedLock("RefreshTask", isAsync = false) {
    companion object {
        const val id = 0
    }

    /**
     * Run this before any refresh layout is created, so new layouts pick up these defaults.
     */
    override fun run(name: String) {

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(PassThroughInsetsListener(10))

        SmartRefreshLayout.setDefaultRefreshFooterCreator(PassThroughInsetsListener(11))


    }
}
