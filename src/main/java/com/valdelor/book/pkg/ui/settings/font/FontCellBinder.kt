/*
 * Serves two jobs, chosen by cellType. With 0, the argument is a list of picked files whose paths
 * are handed to AddFontAction inside the view model's scope. With any other value, the argument is
 * a row holder for a FontInfo. The row then gets a preview typeface, surface colours, checkbox
 * state and visibility, and a click listener that carries the row's position.
 */
package com.valdelor.book.pkg.ui.settings.font

import android.graphics.Typeface
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.valdelor.book.pkg.databinding.CellFontInfoBinding
import com.valdelor.book.pkg.helper.file.FileInfo
import ext.setInVisible
import app.ui.color.ShapeDrawables
import util.helper.PathHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FontCellBinder(
    private val activity: FontListActivity,
    private val cellType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        if (cellType == 0) {
            val files = p1 as List<FileInfo>

            LogUtils.a("files: $files")
            // An empty pick does nothing, so no coroutine is started and the list is not saved.
            if (files.isNotEmpty()) {
                val viewModel = activity.getViewModel()
                val filePath = files.map { it.path }

                viewModel.viewModelScope.launch {
                    AddFontAction(
                        filePath = filePath,
                        viewModel = viewModel
                    ).invoke()
                }
            }
        } else {
            p1 as BindingViewHolder
            val holder = p1
            val model = holder.getModel<FontInfo>()
            val fontName = model.fontName
            val modelPosition = holder.modelPosition

            // If the holder has no CellFontInfoBinding, nothing in the row is updated.
            val binding = holder.getBindingOrNull<CellFontInfoBinding>()

            binding?.let {
                // 第一项使用系统默认字体，其余从字体文件加载
                val typeface = try {
                    // Position 0 always shows the system font, whatever its name. For other rows,
                    // a missing or unreadable font file falls back to the default through the
                    // catch instead of failing the bind.
                    if (modelPosition == 0) Typeface.DEFAULT
                    else Typeface.createFromFile(PathHelper.getFontPath(fontName))
                } catch (e: Exception) {
                    Typeface.DEFAULT
                }

                val clContainer = it.clContainer
                clContainer.background = ShapeDrawables.createCornerDrawable(
                    12f,
                    activity.getSurfaceColor()
                )

                val tvAppName = it.tvAppName
                tvAppName.setTextColor(activity.getOnSurfaceColor())
                val tvFontName = it.tvFontName
                tvFontName.setTextColor(activity.getOnSurfaceColor())

                tvFontName.text = fontName
                tvFontName.typeface = typeface
                // The app-name sample text uses the same typeface as the name, so each row
                // previews its own font.
                tvAppName.typeface = typeface
                it.checkbox.isChecked = model.isApplied
                val checkbox =
                    it.checkbox
                checkbox.setInVisible(!activity.selectFont)

                // A fresh listener is set on every bind, so a recycled row always reports the
                // model and position it currently shows.
                it.root.setOnClickListener(
                    FontOptionClickListener(
                        activity = activity,
                        fontInfo = model,
                        position = modelPosition
                    )
                )
            }
        }
    }
}
