/*
 * A themed settings row made of a title and an editable text field, built as a ConstraintLayout
 * that inflates its own layout into itself. Every constructor chains to the three-argument one.
 * That constructor reads the title, hint, initial text and divider flag from XML attributes, then
 * calls refreshViews to push them into the views. The `content` property reads and writes the
 * field directly. refreshViews resets the field from contentText, so calling it after the user has
 * typed replaces their input.
 */
package com.ralnevik.common.base.options.settings

import theme.ThemeColors
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleOrGone
import com.ralnevik.common.R
import com.ralnevik.common.databinding.SettingEditItemBinding

class SettingEditItem : ConstraintLayout {
    lateinit var mBinding: SettingEditItemBinding

    var titleText: String = ""
    var hintText: String = ""
    var contentText: String = ""
    var showBottomDivider: Boolean = false

    var content: String
        get() {
            // The value is trimmed, so "  abc " reads back as "abc" even though the field still
            // shows the spaces.
            return mBinding.etContent.text.toString().trim()
        }
        set(value) {
            mBinding.etContent.setText(value)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
    ) {
        mBinding = SettingEditItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.setting_edit_item, this)
        )

        // Attributes come from the SettingItem styleable; missing strings fall back to "" and a
        // missing divider flag to false, and the typed array is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0).apply {
            titleText = getString(R.styleable.SettingItem_title) ?: ""
            hintText = getString(R.styleable.SettingItem_hint) ?: ""
            contentText = getString(R.styleable.SettingItem_itemContent) ?: ""
            showBottomDivider = getBoolean(R.styleable.SettingItem_showBottomDivider, false)
        }.recycle()

        refreshViews()
    }

    fun refreshViews() {
        mBinding.tvTitle.text = titleText
        mBinding.tvTitle.setTextColor(ThemeColors.textColor)
        mBinding.etContent.setTextColor(ThemeColors.textColor)
        // The hint is drawn in a faded form of the text color.
        mBinding.etContent.setHintTextColor(ThemeColors.fadedColor(ThemeColors.textColor))
        mBinding.etContent.hint = hintText
        mBinding.etContent.setText(contentText)

        mBinding.divider.visibleOrGone(showBottomDivider)
        mBinding.divider.setDividerColor(ThemeColors.dividerColor(ThemeColors.textColor))
    }
}
