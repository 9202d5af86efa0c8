/*
 * Dispatches one callback by mode: binding a book-visibility cell, applying a report image type,
 * or drawing content. The default mode records the current content into a graphics layer by
 * passing a mode 2 binder as the recording block, then draws that layer; mode 2 only calls
 * drawContent. Target and data are cast per mode, so a mismatched pair throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.report

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookVisibilityBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import app.ui.color.ShapeDrawables

/**
 * 图书可见性 RecyclerView adapter 的 cell binder。
 *
 * - mode 0: 绑定 ReportConfigFragment 中的图书可见性条目
 * - mode 1: 更新报告图样式
 * - mode 2: 在录制的图层中绘制原内容
 * - 其他: 将内容录制到图层后再绘制该图层
 */
class BookVisibilityBinder(
    private val target: Any,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (mode) {
            0 -> bindBook(target as ReportConfigFragment, data as BindingAdapter.BindingViewHolder)
            1 -> {
                val factory = target as AppConfigViewModel
                val reportImageType = data as ReportImageType
                factory.setReportImageType(reportImageType)
            }
            2 -> {
                val scope = target as ContentDrawScope
                data as DrawScope
                scope.drawContent()
            }
            else -> {
                val graphicsLayer = target as GraphicsLayer
                val scope = data as ContentDrawScope
                with(scope) {
                    // The nested binder gets the content scope as its target, so the layer's
                    // recording draws the original content.
                    graphicsLayer.record(block = BookVisibilityBinder(scope, 2))
                }
                scope.drawLayer(graphicsLayer)
            }
        }
    }

    private fun bindBook(fragment: ReportConfigFragment, holder: BindingAdapter.BindingViewHolder) {
        // Holders without a SelectableBook model or the expected binding are left untouched.
        val book = holder.getModelOrNull<SelectableBook>() ?: return
        val binding = holder.getBindingOrNull<CellBookVisibilityBinding>() ?: return
        binding.clContainer.background = ShapeDrawables.createCornerDrawable(
            radius = 16f,
            backgroundColor = fragment.getSurfaceColor(),
        )
        binding.tvBookName.text = book.book.name
        binding.tvBookName.setTextColor(fragment.getOnSurfaceColor())
        binding.ivCover.loadCover(book.book.cover, 8)
        // The icon reflects isChecked at bind time, and every bind replaces the click listener
        // with one tied to this holder's current book and binding.
        binding.ivVisibility.setImageResource(
            if (book.isChecked) R.drawable.ic_visible else R.drawable.ic_invisible
        )
        binding.ivVisibility.imageTintList = ColorStateList.valueOf(fragment.getOnSurfaceColor())
        binding.root.setOnClickListener { fragment.onBookClick(book, binding) }
    }

}
