package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavHostController
import com.valdelor.book.pkg.base.RouteActionHandler
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.compose.view.SettingItem
import navigation.navigateTo

/**
 * The account section under the user card: the panda codex page and the reading persona page
 * (READING_PERSONA_WEB, RouteActionHandler 13, which asks the app's server for the persona session).
 */
@Composable
fun AccountActionEntries(navController: NavHostController, uriHandler: UriHandler) {
    SettingItem(
        title = "熊猫图鉴",
        onClick = { navController.navigateTo(AppPages.BAMBOO_CODEX) }
    )
    SettingItem(
        title = "熊猫阅读人格",
        onClick = RouteActionHandler(navController, 13)
    )
}

/**
 * The reading check-in section (一起读书打卡活动): the activity's guide, its community channel and
 * the second guide, OpenHelpLinkAction 0, 1 and 3, opened through the page's UriHandler.
 */
@Composable
fun ReadingCheckInEntries(uriHandler: UriHandler) {
    val openGuide = remember(uriHandler) { OpenHelpLinkAction(uriHandler, 0) }
    val openChannel = remember(uriHandler) { OpenHelpLinkAction(uriHandler, 1) }
    val openSecondGuide = remember(uriHandler) { OpenHelpLinkAction(uriHandler, 3) }
    SettingItem(title = "活动介绍", onClick = { openGuide.invoke() })
    SettingItem(title = "加入打卡频道", onClick = { openChannel.invoke() })
    SettingItem(title = "打卡指南", onClick = { openSecondGuide.invoke() })
}
