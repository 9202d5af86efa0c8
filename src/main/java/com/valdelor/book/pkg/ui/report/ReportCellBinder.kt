/*
 * Binds statistics report cells by mode: mode 0 fills a calendar-day cell from a
 * BookReadRecordGroup, and any other mode treats the data as a position into ReportImageType
 * entries and applies that type. bindCalendarDay styles the container, text and cover, then band
 * adds status, progress, duration and the click listener. All colors are read from the fragment on
 * each bind.
 */
package com.valdelor.book.pkg.ui.report

import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellCalendarDayBinding
import com.valdelor.book.pkg.extension.book.loadCoverWithCallback
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.settings.ReportImageType
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setVisibilityByFlag

/**
 * 统计报告 adapter 的 cell binder。
 * - mode 0: 绑定日历格子 cell_calendar_day
 * - 其他: 按位置切换报告图样式
 */
class ReportCellBinder(
    private val fragment: BaseReportFragment<*>,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (mode) {
            0 -> bindCalendarDay(data as BindingAdapter.BindingViewHolder)
            else -> bindReportImageType(data as Int)
        }
    }

    private fun bindCalendarDay(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModelOrNull<BookReadRecordGroup>() ?: return
        val binding = holder.getBindingOrNull<CellCalendarDayBinding>() ?: return
        binding.tvName.setTextColor(fragment.getOnSurfaceColor())
        // The record info text reuses the on-surface color at 55% alpha, about 140 of 255.
        binding.tvRecordInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.getOnSurfaceColor(), 0.55f))
        binding.clContainer.background = ShapeDrawables.createCornerDrawable(10f, fragment.getSurfaceColor())
        val book = item.book
        binding.ivCover.loadCoverWithCallback(book.cover) { SelectionMapper(27)(it) }
        binding.tvRecordInfo.text = item.book.name
        band(binding, item)
    }

    /**
     * 绑定阅读状态、进度条、阅读时长与点击事件。
     */
    private fun band(binding: CellCalendarDayBinding, item: BookReadRecordGroup) {
        binding.tvStatus.setVisibilityByFlag(item.readStatus != null)
        binding.tvStatus.setTextColor(fragment.getOnPrimaryColor())
        binding.tvStatus.text = item.readStatus?.status?.title.toString()
        binding.tvStatus.background = ShapeDrawables.createGradientDrawable(fragment.getPrimaryColor())
        // The progress track is the primary color at 15% alpha, about 38 of 255, under a bar in
        // full primary color.
        binding.bookProgressView.setProgress(item.percent())
        binding.bookProgressView.setMBackgroundColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.getPrimaryColor(), 0.15f))
        binding.bookProgressView.setMPrimaryColor(fragment.getPrimaryColor())
        // Duration text goes into tvName, while the book name was written to tvRecordInfo above.
        fragment.setDurationText(binding.tvName, item.readDuration(), 14)
        binding.root.setOnClickListener(ReportClickListener(item, 1))
    }

    private fun bindReportImageType(position: Int) {
        val factory = fragment.deferredHolder.value
        // Position indexes entries in declaration order, e.g. 0 picks the first type; a position
        // past the last entry throws IndexOutOfBoundsException.
        val type = ReportImageType.entries[position]
        factory.setReportImageType(type)
    }
}
