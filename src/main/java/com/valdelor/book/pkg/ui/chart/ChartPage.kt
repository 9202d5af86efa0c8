package com.valdelor.book.pkg.ui.chart

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chart.summary.ChartPanel
import chartmode.ChartModeSwitcher
import app.chart.summary.chartContent
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.domain.settings.TagChartStyle
import com.valdelor.book.pkg.ui.chart.widget.chart.drawHeatMap
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject

/**
 * The chart tab: the period title bar and the totals on top, then the sections of the current
 * chart mode. The content cross-fades when the mode changes.
 */
@Composable
fun ChartPage() {
    val viewModel: ChartViewModel = koinInject()
    val configViewModel: AppConfigViewModel = koinInject()
    val chartMode by viewModel.chartMode.collectAsStateWithLifecycle()
    val settingsState = configViewModel.appSettingsFlow.collectAsStateWithLifecycle()

    // Each time the page enters composition the years are read again (the earliest year of the data
    // starts the all-time view, so a record dated in an earlier year counts) and the data is reloaded.
    LaunchedEffect(viewModel) {
        initChartYearInfo(viewModel)
    }

    AnimatedContent(targetState = chartMode, transitionSpec = chartModeTransitionSpec, label = "ChartMode") { mode ->
        ChartContent(mode = mode, settings = settingsState.value)
    }
}

/**
 * One mode's sections. The heat map is shown for TOTAL only; the status and tag sections for TOTAL
 * and YEAR; the note count only while the note info setting is on.
 */
@Composable
fun ChartContent(mode: ChartMode, settings: AppSettings) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val viewModel: ChartViewModel = koinInject()
        val fragmentManager = (LocalActivity.current as FragmentActivity).supportFragmentManager
        val modeState = remember { mutableStateOf(mode) }.apply { value = mode }
        ChartModeSwitcher(mode, { viewModel.selectMode(it) }, ChartModeClickAction(fragmentManager, viewModel, koinInject(), modeState)::invoke)
        ChartPanel()
        chartContent()
        if (mode == ChartMode.TOTAL) {
            ReadingRecordSection()
        }
        ReadingDurationSection()
        if (settings.showNoteInfo) {
            NoteCountSection()
        }
        if (mode == ChartMode.TOTAL || mode == ChartMode.YEAR) {
            ReadingStatusSection()
            BookTagsSection()
            NoteTagsSection()
        }
        ReadingPreferenceSection()
    }
}

/**
 * Heat map of the reading time of every day; a tapped day opens that day's report.
 */
@Composable
fun ReadingRecordSection() {
    val viewModel: ChartViewModel = koinInject()
    val heatMapInfos by viewModel.heatMapInfos.collectAsStateWithLifecycle()
    val fragmentManager = (LocalActivity.current as FragmentActivity).supportFragmentManager
    SettingSection(title = "阅读记录") {
        drawHeatMap(
            info = heatMapInfos,
            onClick = { date ->
                BaseReportFragment.show(fragmentManager, ReportType.DAY, date)
            },
            modifier = Modifier.padding(12.dp)
        )
    }
}

/**
 * Bar chart of the reading time per bar of the current mode (ChartContentComposable index 0).
 */
@Composable
fun ReadingDurationSection() {
    val viewModel: ChartViewModel = koinInject()
    val values = viewModel.barList.collectAsStateWithLifecycle()
    SettingSection(title = "阅读时长") {
        ChartContentComposable(viewModel, values, 0).invoke(currentComposer, 0)
    }
}

/**
 * Bar chart of the notes written per bar of the current mode (ChartContentComposable index 1).
 */
@Composable
private fun NoteCountSection() {
    val viewModel: ChartViewModel = koinInject()
    val values = viewModel.barValues.collectAsStateWithLifecycle()
    SettingSection(title = "书简数量") {
        ChartContentComposable(viewModel, values, 1).invoke(currentComposer, 0)
    }
}

@Composable
fun ReadingStatusSection() {
    val viewModel: ChartViewModel = koinInject()
    TagChartSection("阅读状态", viewModel.readStatusValues.collectAsStateWithLifecycle())
}

@Composable
fun BookTagsSection() {
    val viewModel: ChartViewModel = koinInject()
    TagChartSection("书籍标签", viewModel.bookTagInfo.collectAsStateWithLifecycle())
}

@Composable
fun NoteTagsSection() {
    val viewModel: ChartViewModel = koinInject()
    TagChartSection("书简标签", viewModel.noteTagInfo.collectAsStateWithLifecycle())
}

/**
 * Reading time by hour of the day over all history (ToggleIconContent's chart branch).
 */
@Composable
fun ReadingPreferenceSection() {
    val viewModel: ChartViewModel = koinInject()
    val values = viewModel.hourlyCounts.collectAsStateWithLifecycle()
    SettingSection(title = "阅读偏好") {
        ToggleIconContent(values, 2).invoke(currentComposer, 0)
    }
}

/**
 * A tag chart card: the switch turns the chart between pie and word cloud (starting from the tag
 * chart style setting), and the label shows the tapped entry as "label(count)".
 */
@Composable
private fun TagChartSection(title: String, values: State<List<ChartValue>>) {
    val configViewModel: AppConfigViewModel = koinInject()
    val secondarySettings by configViewModel.secondarySettingsFlow.collectAsStateWithLifecycle()
    val viewState: MutableState<TagChartView> = remember(secondarySettings.tagChartStyle) {
        mutableStateOf(
            if (secondarySettings.tagChartStyle == TagChartStyle.PIE_CHART) TagChartView.PIE else TagChartView.WORD_CLOUD
        )
    }
    val labelState = remember { mutableStateOf("") }
    val selectedState = remember { mutableStateOf<ChartValue?>(null) }
    val toggle = remember(viewState) { ChartSelectionHandler(viewState, 0) }
    SettingSection(title = title) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labelState.value,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            ToggleIconContent(viewState, 0).invoke(currentComposer, 0)
            Spacer(modifier = Modifier.width(4.dp))
            Switch(
                checked = viewState.value == TagChartView.WORD_CLOUD,
                onCheckedChange = { toggle.invoke(it) }
            )
            Spacer(modifier = Modifier.width(4.dp))
            ToggleIconContent(viewState, 1).invoke(currentComposer, 0)
        }
        ChartPageComposable(viewState, values, labelState, selectedState, 0).invoke(currentComposer, 0)
    }
}
