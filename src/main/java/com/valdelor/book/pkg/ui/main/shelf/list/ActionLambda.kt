/*
 * Selects and runs one of thirty composable content blocks according to an index fixed at
 * construction, so one class can serve many three-argument content callbacks. Each block is a
 * private composable lambda. Most render a single label over a RowScope receiver, and a few fill a
 * ColumnScope with an empty-state graphic or annual-report cards. When invoked, the class picks
 * the block for its index, casts it to a plain three-argument function, calls it with the
 * receiver, Composer and change flags it was given, and returns Unit.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.report.annual.AchievementItem
import com.valdelor.book.pkg.ui.report.annual.AnnualReportColors
import com.valdelor.book.pkg.ui.report.annual.StatItem
import core.emptyStatePanda

/**
 * index decides which block every call on this instance renders. Values 0 to 28 map to one field
 * each, and any other value, negative or too large, falls through to the restart-later label. All
 * thirty lambdas are created with each instance, even though only one is ever reached.
 */
internal class ActionLambda(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * These row-scoped entries emit only a label Text; nothing in this class handles clicks.
     */
    private val cancelButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }
    /**
     * Both empty-state entries, index 1 and 2, render the same emptyStatePanda content, so they
     * differ only in which index selects them.
     */
    private val starEmptyContent: @Composable ColumnScope.() -> Unit = {
        emptyStatePanda()
    }
    private val statusEmptyContent: @Composable ColumnScope.() -> Unit = {
        emptyStatePanda()
    }
    private val changeBookButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.clipboard_import_change_book))
    }
    private val pasteButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.clipboard_import_paste))
    }
    private val parseButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.clipboard_import_parse))
    }
    /**
     * Index 6 and 7 render identical retry labels. Likewise, index 25 and 27 share the search
     * label, and several cancel and remove entries share text.
     */
    private val wechatRetryButton: @Composable RowScope.() -> Unit = {
        Text(text = "重试")
    }
    private val wechatAltRetryButton: @Composable RowScope.() -> Unit = {
        Text(text = "重试")
    }
    private val deleteAppButton: @Composable RowScope.() -> Unit = {
        Text(text = "删除")
    }
    private val cancelDeleteAppButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }
    /**
     * Only this label sets its own font size, 13.sp; the other labels use the default text style
     * in effect where they are composed.
     */
    private val jumpTestButton: @Composable RowScope.() -> Unit = {
        Text(text = "跳转测试", fontSize = 13.sp)
    }
    private val removeUsageButton: @Composable RowScope.() -> Unit = {
        Text(text = "移除")
    }
    private val cancelRemoveUsageButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }
    private val batchRecordButton: @Composable RowScope.() -> Unit = {
        Text(text = "批量补录")
    }
    private val mergeAndRecordButton: @Composable RowScope.() -> Unit = {
        Text(text = "合并时间段并补录")
    }
    /**
     * Reads MaterialTheme.colorScheme.primary during composition, so this label follows the active
     * theme instead of a fixed color.
     */
    private val viewButton: @Composable RowScope.() -> Unit = {
        Text(text = "查看", color = MaterialTheme.colorScheme.primary)
    }
    private val gotItButton: @Composable RowScope.() -> Unit = {
        Text(text = "知道了")
    }
    private val removeButton: @Composable RowScope.() -> Unit = {
        Text(text = "移除")
    }
    private val cancelRemoveButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }
    private val addAppButton: @Composable RowScope.() -> Unit = {
        Text(text = "添加")
    }
    private val grantPermissionButton: @Composable RowScope.() -> Unit = {
        Text(text = "去开启权限")
    }
    private val personaRetryButton: @Composable RowScope.() -> Unit = {
        Text(text = "重试")
    }
    /**
     * Column-scoped card for index 22: a row of three statistics above a centered sentence, with
     * 28.dp padding on every side.
     */
    private val readingStatsCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceEvenly gives equal gaps before, between and after the three StatItem entries
            // across the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                StatItem(
                    value = "238",
                    unit = "小时",
                    icon = "\u23f1\ufe0f",
                    label = "总阅读时长",
                )
                StatItem(
                    value = "42",
                    unit = "本",
                    icon = "\ud83d\udcda",
                    label = "完成书籍",
                )
                StatItem(
                    value = "186",
                    unit = "天",
                    icon = "\ud83d\udcc5",
                    label = "阅读天数",
                )
            }
            // The 24.dp spacer separates the statistics row from the sentence below it.
            Spacer(modifier = Modifier.height(24.dp))
            // The sentence is one Text built from three styled spans. The middle amount is 16.sp
            // bold in the Primary color, and the text on either side is 15.sp normal in
            // TextSecondary, so the figure stands out without a second Text.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = AnnualReportColors.TextSecondary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append("相当于节省了 ")
                    }
                    withStyle(
                        SpanStyle(
                            color = AnnualReportColors.Primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append("¥2,380")
                    }
                    withStyle(
                        SpanStyle(
                            color = AnnualReportColors.TextSecondary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(" 的购书预算")
                    }
                },
                textAlign = TextAlign.Center,
            )
        }
    }
    /**
     * Column-scoped card for index 23: a 20.sp serif title, a 20.dp gap, then three
     * AchievementItem rows separated by 12.dp spacers, all inside 24.dp padding.
     */
    private val achievementsCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(
                text = "🏆 阅读成就",
                color = AnnualReportColors.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Serif,
            )
            Spacer(modifier = Modifier.height(20.dp))
            AchievementItem("🔥", "连续阅读达人", "28天", "最长连续阅读记录")
            Spacer(modifier = Modifier.height(12.dp))
            AchievementItem("🌙", "夜读爱好者", "晚上10-11点", "最爱阅读时段")
            Spacer(modifier = Modifier.height(12.dp))
            AchievementItem("⚡", "快速阅读者", "3天/本", "平均阅读速度")
        }
    }
    /**
     * Column-scoped card for index 24. The Box draws a horizontal gradient from Primary to
     * Secondary in a 28.dp rounded shape behind a centered white label, and it adds no click
     * handling of its own.
     */
    private val shareReportCard: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().background(
                Brush.horizontalGradient(listOf(AnnualReportColors.Primary, AnnualReportColors.Secondary)),
                RoundedCornerShape(28.dp),
            ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "分享我的阅读报告",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Serif,
            )
        }
    }
    private val searchButton: @Composable RowScope.() -> Unit = {
        Text(text = "搜索")
    }
    private val emptyResultButton: @Composable RowScope.() -> Unit = {
        Text(text = "没有搜到？试试自定义添加吧")
    }
    private val searchActionButton: @Composable RowScope.() -> Unit = {
        Text(text = "搜索")
    }
    private val restartButton: @Composable RowScope.() -> Unit = {
        Text(text = "立即重启")
    }
    private val restartLaterButton: @Composable RowScope.() -> Unit = {
        Text(text = "稍后重启")
    }

    /**
     * p1 is passed through as the lambda's receiver, so callers are expected to hand a RowScope
     * for label indices and a ColumnScope for indices 1, 2, 22, 23 and 24. p2 must be the current
     * Composer and p3 an Int of change flags. A null or wrongly typed p2 or p3 makes its as-cast
     * throw ClassCastException before anything renders.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // For example, index 22 yields readingStatsCard, while 29, 40 and -1 all land in the else
        // branch and render restartLaterButton.
        val content: Any = when (index) {
            0 -> cancelButton
            1 -> starEmptyContent
            2 -> statusEmptyContent
            3 -> changeBookButton
            4 -> pasteButton
            5 -> parseButton
            6 -> wechatRetryButton
            7 -> wechatAltRetryButton
            8 -> deleteAppButton
            9 -> cancelDeleteAppButton
            10 -> jumpTestButton
            11 -> removeUsageButton
            12 -> cancelRemoveUsageButton
            13 -> batchRecordButton
            14 -> mergeAndRecordButton
            15 -> viewButton
            16 -> gotItButton
            17 -> removeButton
            18 -> cancelRemoveButton
            19 -> addAppButton
            20 -> grantPermissionButton
            21 -> personaRetryButton
            22 -> readingStatsCard
            23 -> achievementsCard
            24 -> shareReportCard
            25 -> searchButton
            26 -> emptyResultButton
            27 -> searchActionButton
            28 -> restartButton
            else -> restartLaterButton
        }
        // A composable lambda with a receiver runs as (receiver, composer, changed flags).
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Any?>).invoke(p1, p2 as Composer, p3 as Int)
        // The chosen lambda's own return value is discarded, and the caller always gets Unit back.
        return Unit
    }
}
