/*
 * Shows a book's header and a merged timeline of reading status changes and reading records, which
 * the user can sort, filter by month and render to a bitmap. The book id from the arguments goes
 * to the shared view model, whose three flows supply the book, the records and the statuses. Each
 * list update runs refreshTimeline, which rebuilds the month ranges, keeps or resets the selected
 * range, filters and sorts the items, then binds the list and the header counters. Colours come
 * from palette, which starts from the accent colour and is replaced from the book's primary colour
 * once the cover loads. Order, range, save and share taps are handed to TimelineAction with an
 * integer code, and list cells are bound through TimelineBinder.
 */
package com.valdelor.book.pkg.ui.share.book

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityShareBookTimelineBinding
import com.valdelor.book.pkg.extension.book.BookGradientHelper
import com.valdelor.book.pkg.helper.TimeHelper
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.helper.ColorUtils
import com.valdelor.panda.shared.helper.ResolvedBookPalette
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.evdavex.mojito.entension.collectOnStarted
import app.ui.color.ShapeDrawables
import app.widget.AppUtils
import views.setOnClickAction as onClick
import com.evdavex.mojito.entension.setVisibilityByFlag as setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 书籍阅读时间线页面
 *
 * @description 接收 book_id，加载目标书籍及其阅读时间线
 */
class ShareBookTimelineActivity : BaseAppActivity<ActivityShareBookTimelineBinding>() {
    // ================ 成员变量 ================
    /** viewModel */
    private val viewModel: ShareBookViewModel by viewModel()

    /** 阅读记录列表 */
    private var readRecords = listOf<ReadRecord>()

    /** 状态变化列表 */
    private var readStatuses = listOf<ReadStatus>()

    /** 时间线顺序 */
    var order = AppOrder.ORDER_BY_TIME_DESC

    /** 时间线时间范围 */
    var timeRange = TimelineTimeRange()

    /** 可用时间范围 */
    var timeRanges = listOf(timeRange)

    /** 当前书籍配色 */
    var palette: ResolvedBookPalette = ColorUtils.paletteForColor(accentColor)

    // ================ 生命周期方法 ================
    /** 检测参数 */
    override fun checkArguments(
        arguments: Bundle?,
        savedInstanceState: Bundle?
    ): Boolean {
        // The result is still null when arguments itself is null, so the checks below must handle
        // null as well as the empty default.
        val bookId = arguments?.getString("book_id", "")
        // The view model gets the id before it is validated, so it can also receive null or an
        // empty id; the return value then reports false.
        viewModel.init(bookId)
        return !bookId.isNullOrEmpty()
    }

    /** 初始化数据 */
    override fun initData() {
        // 书籍信息
        collectOnStarted(viewModel.bookFlow) { book ->
            if (book == null) return@collectOnStarted
            val primaryColor = book.primaryColor
            // primaryColor is captured here, but palette changes only inside the load callback, so
            // the page keeps the accent-based palette until the cover finishes loading.
            AppUtils.loadCover(binding.ivCover, book.cover) {
                palette = ColorUtils.paletteForColor(primaryColor)
                applyThemeColors()
            }
            binding.tvBookName.text = book.name
            binding.tvAuthor.text = book.author
        }
        // 阅读记录
        collectOnStarted(viewModel.readRecordsFlow) { records ->
            readRecords = records
            // Each flow stores only its own list but rebuilds from both, so the first emission
            // renders with the other list still at its previous value, which starts empty.
            refreshTimeline()
        }
        // 阅读状态
        collectOnStarted(viewModel.readStatusFlow) { statuses ->
            readStatuses = statuses
            refreshTimeline()
        }
    }

    /** 初始化视图 */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // 图标
            ivSave.onClick { saveImage() }
            ivShare.onClick { shareImage() }
            // 时间范围
            tvOrder.onClick { showOrderMenu() }
            tvTimeRange.onClick { showTimeRangeMenu() }
            // 时间线
            rvTimeline.linear()
            rvTimeline.setup {
                addType<ReadStatus>(R.layout.cell_book_status_read)
                addType<ReadRecord>(R.layout.cell_book_status_record)
                // A new TimelineBinder is created for every bind, always with code 1, and invoked
                // with the bind scope; each list type maps to its own cell layout above.
                onBind { TimelineBinder(this@ShareBookTimelineActivity, 1)(this) }
            }
            // The header gradient is built once from palette as it is at this point, and
            // applyThemeColors does not rebuild it.
            clHeaderCard.background = BookGradientHelper.createGradientDrawable(palette, dpToPx(18f))
            vTimelineTitleAccent.background = ShapeDrawables.createCornerDrawable(1.5F, accentColor)
            // 不展示图片封面
            ivBookBg.setVisible(false)
            // 控价高度
            tvOrder.elevation = dpToPx(1f)
            tvTimeRange.elevation = dpToPx(1f)
            // Colours are applied before the order and range texts are filled from the current
            // field values.
            applyThemeColors()
            updateOrderText()
            updateTimeRangeText()
        }
    }

    /** 标题栏视图 */
    override fun getTitleBarView() = binding.toolbar

    /** 颜色切换 */
    override fun onThemeChanged(theme: ThemeColor) {
        applyThemeColors()
    }

    // ================ 私有方法 ================
    /** 应用当前页面颜色 */
    private fun applyThemeColors() {
        val resolved = palette
        binding.apply {
            // The root and options bar use the theme background, while the inner container and
            // content use the book palette, so the captured card carries the book colours.
            root.setBackgroundColor(getBackgroundColor())
            scrollView.setBackgroundColor(resolved.backgroundColor)
            flContainer.background = ShapeDrawables.createCornerDrawable(0f, resolved.backgroundColor)
            clContent.background = ShapeDrawables.createCornerDrawable(0F, resolved.backgroundColor)
            clOptions.background = ShapeDrawables.createCornerDrawable(0f, getBackgroundColor())
            dividerFooter.setDividerColor(resolved.dividerColor)
            dividerBottom.setDividerColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(getOnBackgroundColor(), 0.05F))
            tvTimelineTitle.setTextColor(resolved.primaryTextColor)
            tvEmpty.setTextColor(resolved.secondaryTextColor)
            tvVia.setTextColor(resolved.secondaryTextColor)
            ivSave.setImageTintList(ColorStateList.valueOf(getOnSurfaceColor()))
            ivShare.setImageTintList(ColorStateList.valueOf(getOnSurfaceColor()))
            listOf(tvOrder, tvTimeRange).forEach { textView ->
                textView.setTextColor(getOnSurfaceColor())
                // The safe call skips empty compound drawable slots, which come back as null.
                textView.compoundDrawablesRelative.forEach { it?.setTint(getOnSurfaceColor()) }
                textView.background = ShapeDrawables.createCornerDrawable(16F, getSurfaceColor())
            }
        }
    }

    /** 测量完整卡片并生成图片 */
    fun captureBitmap(): Bitmap? {
        val container = binding.flContainer
        // Before layout the container's width is 0, so the screen width is used instead.
        val width = container.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the container measure its full content height, so the whole
        // timeline is drawn, not just the part visible on screen.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(widthSpec, heightSpec)
        container.layout(0, 0, width, container.measuredHeight)
        val height = container.measuredHeight
        // A zero height means nothing was measured, and the caller gets null.
        if (height <= 0) return null
        val pixelCount = width.toLong() * height.toLong()
        // ARGB_8888 needs 4 bytes per pixel, and the cap is 96 MiB, which is 100,663,296 bytes. At
        // 1080 px wide, a height of 20000 needs 86,400,000 bytes and passes, while 25000 needs
        // 108,000,000 bytes and throws, so callers must handle the exception.
        if (pixelCount * 4 > 96L * 1024L * 1024L) {
            throw IllegalStateException("时间线太长，暂时无法生成完整图片")
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))
        return bitmap
    }

    /** dp 转像素 */
    fun dpToPx(value: Float) = value * resources.displayMetrics.density

    /** 展示排序菜单 */
    private fun showOrderMenu() {
        // The order menu uses code 2 and the range menu uses 3; save and share use 0 and 1.
        TimelineAction(this, 2)()
    }

    /** 更新排序文案 */
    fun updateOrderText() {
        // The when covers both orders without an else branch.
        binding.tvOrder.text = when (order) {
            AppOrder.ORDER_BY_TIME_ASC -> getString(R.string.order_past_to_now)
            AppOrder.ORDER_BY_TIME_DESC -> getString(R.string.order_now_to_past)
        }
    }

    /** 展示时间范围菜单 */
    private fun showTimeRangeMenu() {
        TimelineAction(this, 3)()
    }

    /** 更新范围文案 */
    fun updateTimeRangeText() {
        binding.tvTimeRange.text = timeRange.title
        binding.tvTimelineTitle.text = when {
            // A range with no start time shows the plain title without the range suffix.
            timeRange.startTime == null -> "阅读时间线"
            else -> "阅读时间线 · ${timeRange.title}"
        }
    }

    /** 刷新时间线 */
    fun refreshTimeline() {
        // 计算可使用的时间范围
        val allModels = readStatuses + readRecords
        // Each distinct month among positive timelines becomes a range titled by the formatted
        // month, with the earliest timeline in that month as its start. The ranges are sorted
        // ascending, and a default range is appended last. For example, records on 5 and 20 March
        // plus a status on 2 May give March (start 5 March), May (start 2 May), then the default.
        timeRanges = allModels
            .asSequence()
            .map { it.timeline }
            .filter { it > 0 }
            .map { it.timelineInMonth() }
            .distinct()
            .map { month ->
                TimelineTimeRange(
                    title = month,
                    startTime = allModels.filter { it.timeline.timelineInMonth() == month }.minOfOrNull { it.timeline }
                )
            }
            .filter { it.startTime != null }
            .sortedBy { it.startTime }
            .toList()
            .plus(listOf(TimelineTimeRange()))
        // The selection survives if some range has the same start; otherwise it falls back to the
        // appended default, and the text is updated only when the range changed.
        val matchedRange = timeRanges.firstOrNull { it.startTime == timeRange.startTime } ?: timeRanges.last()
        if (matchedRange != timeRange) {
            timeRange = matchedRange
            updateTimeRangeText()
        }
        // 根据范围过滤
        val rangeRecords = ArrayList<ReadRecord>()
        val rangeStatuses = ArrayList<ReadStatus>()
        // A null start keeps every item; otherwise items at or after the start are kept with no
        // upper bound, so picking March also shows May.
        readRecords.forEach { if (timeRange.startTime?.let { startTime -> it.timeline >= startTime } != false) rangeRecords.add(it) }
        readStatuses.forEach { if (timeRange.startTime?.let { startTime -> it.timeline >= startTime } != false) rangeStatuses.add(it) }
        // 组装时间线数据
        var models = (rangeStatuses + rangeRecords)
        // Both sorts are stable, so items with equal timelines keep statuses ahead of records in
        // either order.
        models = when (order) {
            AppOrder.ORDER_BY_TIME_ASC -> models.sortedBy { it.timeline }
            AppOrder.ORDER_BY_TIME_DESC -> models.sortedByDescending { it.timeline }
        }
        binding.rvTimeline.models = models
        // 更新头部信息
        binding.tvRecordCount.text = "${getString(R.string.emoji_book_reading)} ${rangeRecords.size}次"
        binding.tvReadTime.text =
            "${getString(R.string.emoji_time)} ${TimeHelper.formatChineseDuration(rangeRecords.sumOf { it.duration })}"
        // With no models, the list and footer divider are hidden and the empty text is shown.
        val hasData = models.isNotEmpty()
        binding.rvTimeline.setVisible(hasData)
        binding.tvEmpty.setVisible(!hasData)
        binding.dividerFooter.setVisible(hasData)
    }

    /** 保存图片 */
    private fun saveImage() {
        TimelineAction(this, 0)()
    }

    /** 分享图片 */
    private fun shareImage() {
        TimelineAction(this, 1)()
    }

    /** 时间线所在的月份，作为时间范围的标题 */
    private fun Long.timelineInMonth(): String = TimeUtils.millis2String(this, "yyyy年M月")

    // ================ companion object ================
    companion object {
        // 强调色
        private const val accentColor = -0x3AC4C1
    }
}
