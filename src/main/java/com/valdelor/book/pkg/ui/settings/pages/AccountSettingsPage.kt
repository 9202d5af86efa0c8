/*
 * Renders the account settings screen as one vertically scrolling column of sections. It reads the
 * current user from the injected AppConfigViewModel's userFlow, derives a display name and a VIP
 * status label from it, and feeds them into the VIP card. The report entry appears only when the
 * view model returns a current period. The remaining sections delegate to shared builders:
 * ShelfSectionsLambda with 1, 2 and 3, AccountActionEntries and ReadingCheckInEntries, which
 * receive the nav controller or the URI handler.
 */
package com.valdelor.book.pkg.ui.settings.pages

import app.util.AppUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.ui.main.shelf.ShelfSectionsLambda
import com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.blankj.utilcode.util.ActivityUtils
import navigation.LocalNavController
import org.koin.compose.koinInject

/**
 * 账号页面
 */
@Composable
fun AccountSettingsPage() {
    val viewModel = koinInject<AppConfigViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new user emission recomposes the page.
    val userState by viewModel.userFlow.collectAsStateWithLifecycle()
    val navController = LocalNavController.current
    // Despite its name, this holds the UriHandler used to open links, not an Android Context.
    val context = LocalUriHandler.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // 账号信息卡片
        val user: User? = userState
        // A user with an empty accessToken is treated as a guest here, so the email shows only for
        // a session that has a token.
        val name = if (user != null && user.accessToken.isNotEmpty()) {
            user.email
        } else {
            "游客(点击登录)"
        }

        // vipExpireAt uses sentinels: 0 means no VIP, -1 means a one-time purchase, and any other
        // value is formatted as a short date followed by the expiry suffix.
        val vipStatus = if (user != null && user.vipExpireAt != 0L) {
            when (val expireAt = user.vipExpireAt) {
                -1L -> "买断"
                else -> TimeUtils.formatDateTimeShort(
                    expireAt
                ) + " 到期"
            }
        } else "尚未获得"

        // This reads the flow's current value directly and counts any non-null user as logged in,
        // whether or not it has a token.
        val accountLoggedIn = viewModel.userFlow.value != null

        AppUtils.userVipCard(
            name = name,
            vipStatus = vipStatus,
            vipExpireAt = user?.vipExpireAt ?: 0L,
            isLoggedIn = accountLoggedIn,
            onAccountClick = {
                ActionLambda(23, viewModel, navController)()
            },
            modifier = Modifier
        )

        // A null period means no report is current, and the whole section is then left out.
        val period: ReportPeriod? = viewModel.currentPeriod()
        if (period != null) {
            SettingSection(
                content = { ReportPeriodEntry(period) }
            )
        }

        SettingSection(
            content = { AccountActionEntries(navController, context) }
        )
        // 会员
        SettingSection(
            title = stringResource(R.string.vip),
            content = {
                SettingItem(
                    title = stringResource(R.string.vip),
                    onClick = { ActivityUtils.startActivity(VipActivity::class.java) }
                )
            }
        )

        // 样式
        val styleTitle = "样式"
        // The same builder runs with 1, 2 and 3 for these three sections, and its result is
        // applied to this section's scope through (this).
        SettingSection(
            title = styleTitle,
            content = { ShelfSectionsLambda(navController, 1)(this) }
        )

        val dataTitle = "数据管理"
        SettingSection(
            title = dataTitle,
            content = { ShelfSectionsLambda(navController, 2)(this) }
        )
        val otherTitle = "其他"
        SettingSection(
            title = otherTitle,
            content = { ShelfSectionsLambda(navController, 3)(this) }
        )
        SettingSection(
            title = "一起读书打卡活动",
            content = { ReadingCheckInEntries(context) }
        )

    }
}

/**
 * The entry of the current half-year or annual report, which the report prompt says stays
 * reachable from this page afterwards.
 */
@Composable
private fun ReportPeriodEntry(period: ReportPeriod) {
    // The Android Context is captured during composition so the click handler can start the report
    // activity later.
    val context = LocalContext.current
    SettingItem(
        title = "${period.titleLabel}阅读报告",
        onClick = { ReportYearSimpleActivity.start(context, period) }
    )
}
