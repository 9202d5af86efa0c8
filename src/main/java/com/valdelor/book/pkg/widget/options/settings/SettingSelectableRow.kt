/*
 * A row with a title and a marker view whose text and visibility follow a checked flag, both read
 * from SettingSelectableRow attributes.
 */
package com.valdelor.book.pkg.widget.options.settings

import app.helpers.visibilityByFlagInvisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnevik.common.R
import com.ralnevik.common.databinding.CellSelectableRowBinding

class SettingSelectableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this row;
     * getMBinding returns this same binding.
     */
    val binding = CellSelectableRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingSelectableRow, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.SettingSelectableRow_title) ?: ""
        val checked = typedArray.getBoolean(R.styleable.SettingSelectableRow_checked, false)
        typedArray.recycle()

        // 应用属性
        binding.tvTitle.text = title

        updatePanda(checked)
    }

    /**
     * When show is true, the marker gets a fixed string and a true visibility flag. When show is
     * false, its text is cleared and the flag is set to false.
     */
    fun updatePanda (show: Boolean) {
        binding.tvPanda.visibilityByFlagInvisible = show
        binding.tvPanda.text = if (show) "\uD83D\uDC3C" else ""
    }

    fun getMBinding(): CellSelectableRowBinding {
        return binding
    }
}
