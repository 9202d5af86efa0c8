/*
 * Builds a one-page yearly reading summary poster and lets the user save or share it as an image.
 * initView reads the report period from the fragment arguments, sets up the heat map and calls
 * bindViews once. initViewObserver then collects the activity-scoped AnnualReportViewModel state.
 * Whenever a state carries data, it stores that data in the two nullable fields and calls
 * bindViews again. Until data arrives, each figure falls back to a fixed value and the heat map
 * falls back to generated days. save and share both capture the report container view as a bitmap.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.valdelor.book.pkg.databinding.FragmentReportYearSimpleBinding
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.report.AnnualReportData
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import androidx.fragment.app.activityViewModels
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import reportargs.readReportPeriod
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.inject as koinInject

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ReportYearSimpleFragment : Hilt_ReportYearSimpleFragment<FragmentReportYearSimpleBinding>() {
    /**
     * Holds a placeholder period until initView replaces it with the period read from arguments;
     * bindViews prefers the period inside loaded report data.
     */
    var period: ReportPeriod = ReportPeriod(0)
    private var reportData: AnnualReportData? = null
    private var readingCalendar: List<HeatMapInfo>? = null

    /**
     * This view model is scoped to the host activity, so other fragments of that activity see the
     * same report state.
     */
    private val viewModel: AnnualReportViewModel by activityViewModels()
    private val appConfigViewModel: AppConfigViewModel by koinInject()

    override fun initView(view: View) {
        period = readReportPeriod(arguments)
        val currentYear = period.year

        // 设置卡片背景色
        binding.cardHeatMap.setCardBackgroundColor(surfaceColor)

        // 热力图：全年视图，20列紧凑布局
        binding.heatMapView.setColumnCount(20)
        binding.heatMapView.updateColorScheme(HeatMapColorScheme.PRIMARY, null)
        binding.heatMapView.setOnDayClickListener { _ -> }

        bindViews()
    }

    fun bindViews() {
        // The field is copied to a local so smart casts hold; with null data, each value below
        // uses its fixed fallback.
        val data = reportData
        val p = data?.period ?: period

        binding.tvTitle.text = "${p.titleLabel}阅读简报"

        // 热力图数据
        val heatMapData = readingCalendar
            ?: data?.readingCalendar
            ?: generateMockHeatMapData()
        binding.heatMapView.setYearData(p.year, heatMapData)

        // 三大核心数据
        val totalBooks = data?.totalBooks ?: 42
        val totalWordCount = data?.totalWordCount ?: 3_600_000
        val totalReadingDays = data?.totalReadingDays ?: 246
        val maxConsecutiveDays = data?.maxConsecutiveDays ?: 186

        // 读取用户签名
        val uiSignature = appConfigViewModel.secondarySettingsState.value.signInfo.content()

        // 格式化字数（简短）
        val wordText = when {
            totalWordCount >= 10000 -> "${totalWordCount / 10000}万"
            else -> "$totalWordCount"
        }

        // 总览文案
        SpanUtils.with(binding.tvReadingSummary).apply {
            append("${p.titleLabel}，您一共\n")
            setFontSize(16, true)
            setForegroundColor(-1)
            append("读完 ")
            setFontSize(16, true)
            setForegroundColor(-1)

            append("$totalBooks").setFontSize(32, true)
            setForegroundColor(-1)
            setBold()
            append(" 本书，约 ")
            setFontSize(16, true)
            setForegroundColor(-1)
            append("$wordText").setFontSize(28, true)
            setForegroundColor(-1)
            setBold()
            append(" 字")
            setFontSize(16, true)
            setForegroundColor(-1)
        }.create()

        // 时长
        val durationSeconds = data?.totalDuration ?: 856_800L
        // With the 856_800 fallback, hours is 238 and minutes is 0, so the text is "238小时"; 3_700
        // gives "1小时1分钟", and anything under 60 gives "0分钟".
        val hours = durationSeconds / 3600
        val minutes = (durationSeconds % 3600) / 60
        val durationText = when {
            hours >= 1 && minutes > 0 -> "${hours}小时${minutes}分钟"
            hours >= 1 -> "${hours}小时"
            else -> "${minutes}分钟"
        }

        SpanUtils.with(binding.tvReadingDuration).apply {
            append("累计阅读 ")
            setFontSize(15, true)
            setForegroundColor(-1)
            append(durationText)
            setFontSize(24, true)
            setForegroundColor(-1)
            setBold()
        }.create()

        SpanUtils.with(binding.tvTotalReadingDays).apply {
            append("累计阅读 ")
            setFontSize(15, true)
            setForegroundColor(-1)
            append("$totalReadingDays")
            setFontSize(24, true)
            setForegroundColor(-1)
            setBold()
            append(" 天")
            setFontSize(15, true)
            setForegroundColor(-1)
        }.create()

        SpanUtils.with(binding.tvConsecutiveDays).apply {
            append("最长连续 ")
            setFontSize(15, true)
            setForegroundColor(-1)
            append("$maxConsecutiveDays")
            setFontSize(24, true)
            setForegroundColor(-1)
            setBold()
            append(" 天")
            setFontSize(15, true)
            setForegroundColor(-1)
        }.create()

        // 励志文字
        binding.tvMotivationalText.text = "✨ 每一天的坚持，都是最好的自己 ✨"

        // 用户签名
        binding.tvShareSign.text = uiSignature
    }

    // 无报告数据时使用的示例热力图数据：最近 365 天，每天随机时长
    private fun generateMockHeatMapData(): List<HeatMapInfo> = (0 until 365).map { daysAgo ->
        val date = LocalDate.now().minusDays(daysAgo.toLong())
        // Converts java.time to kotlinx.datetime through the ISO date string.
        HeatMapInfo(kotlinx.datetime.LocalDate.parse(date.toString()), (0..7200).random())
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // States without data are ignored, so the last loaded data stays shown.
        collectOnStarted(viewModel.uiState) { uiState ->
            val data = uiState.data
            if (data != null) {
                reportData = data
                readingCalendar = data.readingCalendar
                // This check keeps bindViews from touching the views of a fragment that is not
                // attached.
                if (isAdded) bindViews()
            }
        }
    }

    /** Saves the poster (the report container) to the album; a failed capture does nothing. */
    fun save() {
        val bitmap = ViewBitmapHelper.captureView(binding.reportContainer) ?: return
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null)
            showToast("已保存至相册")
    }

    /** Shares the poster as an image; a failed capture does nothing. */
    fun share() {
        val bitmap = ViewBitmapHelper.captureView(binding.reportContainer) ?: return
        // The image is written to the album before sharing; if saving returns null, a toast is
        // shown and no share intent starts.
        startActivity(IntentUtils.getShareTextImageIntent("分享阅读简报", ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")))
    }

    companion object
}
