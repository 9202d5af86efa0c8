/*
 * Maps a fixed index to one no-argument navigation action, so each instance is a ready click
 * handler for one button or menu entry. Most indexes call navigateTo with an AppPages value, and a
 * few pass route strings with query arguments. Indexes 4 and 5 pop the back stack. Index 11 can
 * leave the NavHost for a separate activity.
 */
package com.valdelor.book.pkg.base

import androidx.navigation.NavHostController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.settings.font.FontListActivity
import navigation.navigateTo

class RouteActionHandler(navController: NavHostController, index: Int) : () -> Unit {
    private val index = index
    private val navController = navController
    override fun invoke() {
        val navController = navController
        when (index) {
            0 -> navController.navigate("WECHAT_LOGIN_WEB")
            1 -> navController.navigate("WECHAT_SKILL_IMPORT")
            2 -> navController.navigate("BOOK_INFO_CHANGE_PAGE")
            3 -> navController.navigateTo(AppPages.USER_RESET_PWD)
            // Indexes 4 and 5 both go back one entry; popBackStack returns false and changes
            // nothing when there is nothing to pop.
            4 -> navController.popBackStack()
            5 -> navController.popBackStack()
            // initialTab picks the opening tab of unified search, so index 6 opens tab 1 and index
            // 7 opens tab 0.
            6 -> navController.navigate("SEARCH_UNIFIED?initialTab=1")
            7 -> navController.navigate("SEARCH_UNIFIED?initialTab=0")
            8 -> navController.navigateTo(AppPages.NOTE_TAG)
            9 -> navController.navigateTo(AppPages.THEME_MARKET)
            10 -> navController.navigateTo(AppPages.WIDGET_LIST)
            // When AppUtils.isAppDebug() is true, font settings open inside the NavHost. Otherwise ActivityUtils.startActivity is
            // called with FontListActivity.
            11 -> if (AppUtils.isAppDebug()) {
                navController.navigateTo(AppPages.SETTINGS_FONT)
            } else {
                ActivityUtils.startActivity(FontListActivity::class.java)
            }

            12 -> navController.navigateTo(AppPages.BAMBOO_CODEX)
            13 -> navController.navigateTo(AppPages.READING_PERSONA_WEB)
            14 -> navController.navigateTo(AppPages.SYNC_MAIN)
            15 -> navController.navigateTo(AppPages.NOTE_IMPORT)
            16 -> navController.navigateTo(AppPages.LARK_BASE_EXPORT_DEMO)
            // The route is built with selectOnly fixed to false.
            17 -> navController.navigate("READ_APP_USAGE_SUPPLEMENT?selectOnly=false")
            18 -> navController.navigateTo(AppPages.QUICK_TIMER_TILES)
            19 -> navController.navigateTo(AppPages.ARCHIVED_BOOK)
            20 -> navController.navigateTo(AppPages.SETTINGS)
            21 -> navController.navigateTo(AppPages.ABOUT)
            22 -> navController.navigateTo(AppPages.TEST)
            23 -> navController.navigateTo(AppPages.SETTINGS_MAIN)
            24 -> navController.navigateTo(AppPages.SETTINGS_MEMORY_TAB_SORT)
            25 -> navController.navigateTo(AppPages.SETTINGS_TIMER)
            26 -> navController.navigateTo(AppPages.SETTINGS_EDITOR)
            // Indexes 27 and 28 both open SYNC_LOG.
            27 -> navController.navigateTo(AppPages.SYNC_LOG)
            // Any index above 28, and any negative index, falls through to QUARK_LOGIN_WEB.
            28 -> navController.navigateTo(AppPages.SYNC_LOG)
            else -> navController.navigateTo(AppPages.QUARK_LOGIN_WEB)
        }
    }
}
