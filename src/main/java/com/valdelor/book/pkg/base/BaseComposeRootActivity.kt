package com.valdelor.book.pkg.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.valdelor.book.pkg.compose.router.AppPages
import navigation.LocalNavController
import provider.NavControllerProvider

/**
 * NavHost 根 Compose Activity 的公共基类。
 *
 * 在 [Content] 内：
 * 1. 用 [rememberNavController] 创建 Compose NavHost 的控制器；
 * 2. 保存到 [navHostController]，供宿主中的 [ComposeFragment] 取用；
 * 3. 通过 [LocalNavController] 提供给子组合。
 */
abstract class BaseComposeRootActivity : BaseComposeActivity(), NavControllerProvider {

    override lateinit var navHostController: NavHostController

    @Composable
    final override fun Content() {
        val navController = rememberNavController()
        // This is reassigned on every recomposition with the remembered controller.
        // ComposeFragment reads it, so it is only initialised once Content has composed.
        navHostController = navController
        CompositionLocalProvider(LocalNavController provides navController) {
            RootNavHost(navController, this@BaseComposeRootActivity)
        }
    }

    /**
     * 返回到 [page]：命中 [getCurrentPage] 时走 `finish()`，否则 `popBackStack()` 回栈。
     */
    fun navigateBackTo(navController: NavHostController, page: AppPages) {
        // On this Activity's own root page the whole Activity closes. Any other page pops one
        // back-stack entry.
        if (getCurrentPage() == page) {
            finish()
            return
        }
        navController.popBackStack()
    }

    /**
     * 本 Activity 对应的根页面。
     */
    abstract fun getCurrentPage(): AppPages

}

/**
 * The root NavHost: it opens on the activity's [BaseComposeRootActivity.getCurrentPage] and registers
 * the routes of [NavGraphSetup].
 */
@Composable
fun RootNavHost(navController: NavHostController, activity: BaseComposeRootActivity) {
    val routes = remember(navController, activity) { NavGraphSetup(activity, navController) }
    NavHost(
        navController = navController,
        startDestination = activity.getCurrentPage().name,
    ) {
        routes(this)
    }
}
