/*
 * A themed settings row with a title, an optional subtitle, a trailing content text, a suffix
 * shown as a switch, arrow or check icon, and an optional bottom divider. The constructor fills
 * the fields from XML and update() fills them from code; both end in refreshViews, which pushes
 * every field into the views. The narrower setters change a single view without a full refresh, so
 * a later refreshViews or update reapplies the field values over them. setChecked reads suffix, so
 * the suffix has to be set before the checked state is applied.
 */
package com.ralnevik.common.base.options.settings

import theme.ThemeColors
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleOrGone
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible as visibleOrInvisible
import com.ralnevik.common.R
import com.ralnevik.common.databinding.SettingItemBinding
import settingsuffix.chevronIsCheck
import settingsuffix.isChevron
import settingsuffix.isSwitch
import android.content.Context

class SettingItem : ConstraintLayout {
    lateinit var mBinding: SettingItemBinding

    var titleText: String = ""
    var subtitleText: String = ""
    lateinit var suffix: SettingSuffix
    var suffixText: String = ""
    var showBottomDivider: Boolean = false
    lateinit var hintType: SettingHint
    lateinit var suffixTextType: SettingSuffixText

    /**
     * Gives callers the raw content TextView; setContent and refreshViews later overwrite its
     * text, color and visibility.
     */
    val contentView: TextView
        get() {
            return mBinding.tvContent
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
    ) {
        mBinding = SettingItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.setting_item, this)
        )

        context.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0).apply {
            titleText = getString(R.styleable.SettingItem_title) ?: ""
            subtitleText = getString(R.styleable.SettingItem_subtitle) ?: ""
            suffixText = getString(R.styleable.SettingItem_suffixText) ?: ""
            showBottomDivider = getBoolean(R.styleable.SettingItem_showBottomDivider, false)
            val hintIndex = getInt(
                R.styleable.SettingItem_hintType,
                SettingHint.VERTICAL.ordinal,
            )
            val suffixIndex = getInt(
                R.styleable.SettingItem_suffixType,
                SettingSuffix.NONE.ordinal,
            )
            val suffixTextIndex = getInt(
                R.styleable.SettingItem_suffixTextType,
                SettingSuffixText.NONE.ordinal,
            )

            // Each integer attribute is used as a position in the enum, so reordering constants
            // changes which one an XML value picks, and a value past the last constant throws.
            suffix = SettingSuffix.values()[suffixIndex]
            hintType = SettingHint.values()[hintIndex]
            suffixTextType = SettingSuffixText.values()[suffixTextIndex]
        }.recycle()

        refreshViews()
    }

    fun update(
        title: String,
        subTitle: String,
        suffix: SettingSuffix,
        background: Int,
        checked: Boolean,
        noMargin: Boolean,
    ) {
        this.titleText = title
        this.subtitleText = subTitle
        this.suffix = suffix
        // The divider is shown only for the plain and top item backgrounds.
        showBottomDivider = background == R.drawable.bg_setting_item || background == R.drawable.bg_setting_item_top
        (layoutParams as MarginLayoutParams).apply {
            // Rows that have a divider, or that pass noMargin, get no bottom margin; the others
            // get 16dp converted to pixels. The cast needs margin-capable layout params to be
            // present already, and assigning layoutParams back applies the change.
            bottomMargin = if (showBottomDivider || noMargin) 0 else SizeUtils.dp2px(16f)
        }.also { layoutParams = it }
        setBackgroundResource(background)
        refreshViews()

        // This runs after refreshViews because refreshViews shows the check icon for CHECK, and
        // only this call can then hide it when unchecked.
        setChecked(checked)
    }

    fun refreshViews() {
        mBinding.tvTitle.text = titleText
        mBinding.tvTitle.setTextColor(ThemeColors.textColor)
        mBinding.tvSubtitle.text = subtitleText
        mBinding.tvSubtitle.visibleOrGone(subtitleText.isNotEmpty())
        mBinding.tvSubtitle.setTextColor(ThemeColors.fadedColor(ThemeColors.textColor))

        mBinding.suffixSwitch.visibleOrGone(suffix.isSwitch)
        mBinding.ivArrowRight.visibleOrGone(suffix.isChevron || suffix.chevronIsCheck)
        // CHECK rows draw the small check image, and every other visible icon draws the right
        // arrow.
        mBinding.ivArrowRight.setImageResource(
            if (suffix.chevronIsCheck) {
                R.drawable.ic_check_small
            } else {
                R.drawable.ic_arrow_right
            }
        )
        mBinding.ivArrowRight.imageTintList = ColorStateList.valueOf(ThemeColors.fadedColor(ThemeColors.textColor))

        mBinding.divider.visibleOrGone(showBottomDivider)
        mBinding.divider.setDividerColor(ThemeColors.dividerColor(ThemeColors.textColor))

        // The content is reset to suffixText on every refresh, so text passed earlier to
        // setContent is lost unless suffixText was changed too.
        setContent(suffixText)
    }

    fun setChecked(checked: Boolean) {
        when (suffix) {
            SettingSuffix.SWITCH -> mBinding.suffixSwitch.isChecked = checked
            // An unchecked CHECK row hides its icon as invisible, so the row keeps its width; NONE
            // and CHEVRON ignore the flag.
            SettingSuffix.CHECK -> mBinding.ivArrowRight.visibleOrInvisible(checked)
            else -> {}
        }
    }

    fun setContent(content: String) {
        mBinding.tvContent.text = content
        // Content is hidden but keeps its space when it is empty or when a switch occupies the
        // suffix.
        mBinding.tvContent.visibleOrInvisible(content.isNotEmpty() && !suffix.isSwitch)

        if (content.isEmpty() && suffixTextType == SettingSuffixText.TIP) {
            mBinding.tvContent.setTextColor(ThemeColors.fadedColor(ThemeColors.textColor))
        } else {
            mBinding.tvContent.setTextColor(ThemeColors.textColor)
        }
    }

    fun setDivider(visible: Boolean) {
        mBinding.divider.visibleOrGone(visible)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Disabling dims only the title; the subtitle, content and suffix keep their colors.
        mBinding.tvTitle.setTextColor(
            if (enabled) {
                ThemeColors.textColor
            } else {
                ThemeColors.fadedColor(ThemeColors.textColor)
            }
        )
    }

    fun setSubTitle(content: String) {
        subtitleText = content
        mBinding.tvSubtitle.text = content
        // Unlike refreshViews, which removes an empty subtitle from layout, this keeps its space.
        mBinding.tvSubtitle.visibleOrInvisible(content.isNotEmpty())
    }

    fun setSuffixType(suffix: SettingSuffix) {
        this.suffix = suffix
        // The full refresh also resets the content text to suffixText.
        refreshViews()
    }

    fun setTitle(title: String) {
        titleText = title
        mBinding.tvTitle.text = title
    }
}
