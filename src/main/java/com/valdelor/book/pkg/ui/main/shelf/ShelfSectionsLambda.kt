/*
 * Composes one of several fixed groups of controls, selected by an integer variant set at
 * construction. Variant 0 yields a single icon button, while the other variants yield rows of
 * setting cards laid out in call order. Route handlers are built during composition with the
 * navigation controller and passed straight in as click callbacks, whereas misc actions are
 * created and invoked only inside the click lambda. Some rows are shown only when
 * AppUtils.isAppDebug() returns true, so release builds show shorter groups.
 */
package com.valdelor.book.pkg.ui.main.shelf

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import com.blankj.utilcode.util.AppUtils
import com.elnerel.backend.getStringResource
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.RouteActionHandler
import com.valdelor.book.pkg.compose.view.SettingItem as SettingsItemCard
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction

/**
 * Renders one fixed group of entries chosen by variant. Each entry's action is either a
 * RouteActionHandler, which gets navController, or a MemoryMiscAction, which gets only a number.
 */
class ShelfSectionsLambda(
    private val navController: NavHostController,
    private val variant:Int
) {


    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                IconButton(
                    onClick = RouteActionHandler(navController, 7)
                        ,
                    content = { Icon(painterResource(R.drawable.ic_search), contentDescription = "Search") }
                )
            }

            1 -> {
                // Titles come from string resources through getStringResource, and each card's
                // route number is bound when the card is composed, not when it is tapped.
                SettingsItemCard(
                    title = getStringResource(R.string.theme),
                    onClick = RouteActionHandler(navController, 9)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.app_widget),
                    onClick = RouteActionHandler(navController, 10)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.font),
                    onClick = RouteActionHandler(navController, 11)
                )
            }

            2 -> {
                SettingsItemCard(
                    title = getStringResource(R.string.sync),
                    onClick = RouteActionHandler(navController, 14)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.import_book_note),
                    onClick = RouteActionHandler(navController, 15)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.export),
                    onClick = { MemoryMiscAction(12)() }
                )
                // Entries under AppUtils.isAppDebug() are shown only when it returns true. Otherwise their
                // action numbers are never built here.
                if (AppUtils.isAppDebug()) {
                    SettingsItemCard(
                        title = "飞书多维表格导出 Demo",
                        subtitle = "使用 mock 数据验证 Base 表结构、upsert 和去重",
                        onClick = RouteActionHandler(navController, 16)
                    )
                }

            }

            3 -> {
                SettingsItemCard(
                    title = "书简标签",
                    onClick = RouteActionHandler(navController, 8)
                )
                // This debug-only row sits between the label row and the reading app row, so
                // without it every row below moves up by one.
                if (AppUtils.isAppDebug()) {
                    SettingsItemCard(
                        title = "莫兰迪配色 Demo",
                        onClick = { MemoryMiscAction(11)() },
                    )
                }
                SettingsItemCard(
                    title = getStringResource(R.string.read_app),
                    onClick = { MemoryMiscAction(13)() }
                )
                SettingsItemCard(
                    title = "从阅读 App 补录",
                    onClick = RouteActionHandler(navController, 17)
                )
                SettingsItemCard(
                    title = "快捷计时磁贴",
                    onClick = RouteActionHandler(navController, 18)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.archived),
                    onClick = RouteActionHandler(navController, 19)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.settings),
                    onClick = RouteActionHandler(navController, 20)
                )
                SettingsItemCard(
                    title = getStringResource(R.string.about),
                    onClick = RouteActionHandler(navController, 21)
                )
                if (AppUtils.isAppDebug()) {
                    SettingsItemCard(
                        title = "测试",
                        onClick = RouteActionHandler(navController, 22)
                    )
                }
            }

            else -> {
                SettingsItemCard(
                    title = "同步日志",
                    onClick = RouteActionHandler(navController, 27)
                )
            }
        }

    }
}
