/*
 * A selectable row that shows a title and, when checked, a fixed marker string in tvPanda. The
 * binding is inflated in a property initializer. That initializer runs after the super call and
 * before the constructor body, so mBinding is ready when the body applies the XML title and
 * checked state. Both setters return the row so that calls can be chained.
 */
package com.ralnevik.common.base.options.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible as visibleOrInvisible
import com.ralnevik.common.R
import com.ralnevik.common.databinding.CellSelectableRowBinding

class SettingSelectableRow : ConstraintLayout {
    val mBinding = CellSelectableRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs) {
        val titleStr: String
        val isChecked: Boolean

        context.obtainStyledAttributes(attrs, R.styleable.SettingSelectableRow, defStyleAttr, 0).apply {
            titleStr = getString(R.styleable.SettingSelectableRow_title) ?: ""
            isChecked = getBoolean(R.styleable.SettingSelectableRow_checked, false)
        }.recycle()

        mBinding.tvTitle.text = titleStr
        setPandaVisible(isChecked)
    }

    fun setPandaVisible(isChecked: Boolean): SettingSelectableRow {
        // When unchecked the marker is made invisible rather than gone and its text cleared, so
        // the title does not shift.
        mBinding.tvPanda.visibleOrInvisible(isChecked)
        mBinding.tvPanda.text = if (isChecked) {
            "\uD83D\uDC3C"
        } else {
            ""
        }

        return this
    }

    fun setTitle(title: String): SettingSelectableRow {
        mBinding.tvTitle.text = title

        return this
    }
}
