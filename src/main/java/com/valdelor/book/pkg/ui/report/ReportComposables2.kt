/*
 * Builds the reading-report screen. ReportPage picks a report view model by ReportType, reloads it
 * when the date or type changes, and collects its flows into ReportContent. ReportContent lays out
 * a Scaffold: the top bar carries the save, share and image-type actions, and the body is the
 * report card. One remembered GraphicsLayer is handed both to that card and to the share and save
 * launches. DurationText turns a count of seconds into bold numbers with Chinese unit labels, and
 * ReadRecordGroupCard wraps one book's record group in a tinted card.
 */
package com.valdelor.book.pkg.ui.report

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import org.koin.androidx.compose.koinViewModel

import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.DailyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.MonthlyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

import java.time.LocalDate

/**
 * 一组书籍阅读记录的卡片
 */
@Composable
fun ReadRecordGroupCard(bookGroup: BookReadRecordGroup) {
    // The value returned by ReadRecordCard(bookGroup) is called with this Card's content scope as
    // its argument, so the record content lays out inside the card.
    Card(
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        content = {
           ReadRecordCard(bookGroup)(this)
        },
    )
}
/**
 * 阅读时长
 */
@Composable
fun DurationText(
    lastTime: Long,
    time: Int
){
    // 数字部分使用 time 指定的字号加粗显示
    val timeText = remember(lastTime, time) {
        // Keyed on lastTime and time, so the styled string is rebuilt only when the duration or
        // the font size changes, not on every recomposition.
        buildAnnotatedString {
            // lastTime is read as seconds. Any value below 60, including zero or a negative
            // number, is shown as plain seconds, for example 45 gives "45 秒".
            if (lastTime < 60) {
                withStyle(SpanStyle(fontSize = time.sp, fontWeight = FontWeight.Bold)) {
                    append(lastTime.toString())
                }
                append(" 秒")
            } else {
                // Integer division drops leftover seconds, so 150 gives minute = 2 and shows "2
                // 分钟".
                when (val minute = lastTime / 60) {
                    in 0..59 -> {
                        withStyle(SpanStyle(fontSize = time.sp, fontWeight = FontWeight.Bold)) {
                            append(minute.toString())
                        }
                        append(" 分钟")
                    }
                    else -> {
                        // From 60 minutes up, hours and the remaining minutes are shown. For
                        // example 3725 seconds gives minute = 62, which shows "1 小时 2 分钟".
                        withStyle(SpanStyle(fontSize = time.sp, fontWeight = FontWeight.Bold)) {
                            append((minute / 60).toString())
                        }
                        append(" 小时 ")
                        withStyle(SpanStyle(fontSize = time.sp, fontWeight = FontWeight.Bold)) {
                            append((minute % 60).toString())
                        }
                        append(" 分钟")
                    }
                }
            }
        }
    }
    Text(text = timeText, color = MaterialTheme.colorScheme.onSurface)
}

/**
 * Holds no state of its own: every value and action comes from the caller, so one layout serves
 * all report types. isDay is the only type-specific flag it passes on.
 */
@Composable
fun ReportContent(
    title: String,
    subTitle: Long,
    longestTimeTitle: String,
    longestTime: Long,
    starRecords: List<Any?>?,
    starList: List<Any?>?,
    isDay: Boolean,
    reportImageType: ReportImageType,
    onReportImageTypeChange: (ReportImageType) -> Unit,
    onShare: () -> Unit,
    onSave: () -> Unit,
    graphicsLayer: GraphicsLayer
) {
    Scaffold(
        topBar = {
            //回调点击事件
            ReportTopBar(
                onSave = onSave,
                onShare = onShare,
                onReportImageTypeChange = onReportImageTypeChange,
            )
        },
        content = { padding ->
            //截图布局、标题与数据
            ReportImageCard(
                graphicsLayer,
                title,
                subTitle,
                longestTime,
                isDay,
                starList,
                starRecords,
                reportImageType,
                longestTimeTitle,
                padding,
            )
        },
    )
}

@Composable
fun ReportPage(
    reportType: ReportType,
    date: LocalDate,
    minYear: Int,
    maxYear: Int
) {
    /**
     * 日报、周报、月报、年报和全部统计viewModel都有共同的父类，根据传递的reportType参数进行切换。
     */
    val viewModel: BaseReportViewModel = when(reportType){
        // Each branch asks Koin for a different subclass, so changing reportType on recomposition
        // swaps the view model that backs the page.
        ReportType.DAY -> koinViewModel<DailyReportViewModel>()
        ReportType.WEEK -> koinViewModel< WeeklyReportViewModel>()
        ReportType.MONTH -> koinViewModel<MonthlyReportViewModel>()
        ReportType.YEAR -> koinViewModel<YearlyReportViewModel>()
        ReportType.TOTAL -> koinViewModel< YearRangeReportViewModel>()
    }

    // This scope is tied to the composition, so share and save coroutines are cancelled when the
    // page leaves.
    val shareScope = rememberCoroutineScope()// 非组件的上下文内容缺少协程作用域，可使用rememberCoroutineScope()获取
    // The same remembered layer instance goes to the card and to both launchShare and launchSave,
    // so those calls receive the layer the card is given.
    val contentCaptureLayer = rememberGraphicsLayer()//图片截屏缓冲区
    val appConfigInstance = koinViewModel<AppConfigViewModel>()
    // Reading secondarySettings through the delegate recomposes the page when the report image
    // type changes, including changes made by the callback below.
    val secondarySettings by appConfigInstance.secondarySettingsState.collectAsState()


    //日期或报告类型变化时刷新报告数据
    LaunchedEffect(date, reportType){
        // Only date and reportType restart this effect. The year bounds are read when it launches.
        loadReportDay(viewModel, minYear, maxYear, date)
    }
    // dayRecord is collected with an explicit null start value, so starRecords stays null until
    // its first emission. The other flows are collected with no start value, which Compose only
    // allows on StateFlow.
    ReportContent(
        title = viewModel.dayTitleFlow.collectAsState().value,
        subTitle = viewModel.totalReadDurationFlow.collectAsState().value,
        longestTimeTitle = viewModel.summaryLabelFlow.collectAsState().value,
        longestTime = viewModel.summaryDurationFlow.collectAsState().value,
        starRecords = viewModel.dayRecord.collectAsState(null).value,
        starList = viewModel.dayReadRecordsFlow.collectAsState().value,
        isDay = reportType == ReportType.DAY,
        reportImageType = secondarySettings.reportImageType,
        onReportImageTypeChange = { appConfigInstance.setReportImageType(it)},
        onShare = {shareScope.launchShare(contentCaptureLayer)},
        onSave = {shareScope.launchSave(contentCaptureLayer)},
        graphicsLayer = contentCaptureLayer,
    )
}
