/*
 * A settings row with a title, an optional subtitle, right-hand text and one suffix control (a
 * switch, a chevron or a check icon), all configured from XML attributes. The constructor stores
 * the attributes in fields, and refreshViews then pushes every field onto the bound views. Setters
 * that update a field, such as setTitle, setSubTitle and setSuffixType, survive a later refresh.
 * Changes that touch only a view (setContent, setDivider, setEnabled, and setChecked on a CHECK
 * row) are overwritten by it. Colors and the background shape come from the current value of the
 * injected ThemeViewModel's theme.
 */
package com.valdelor.book.pkg.widget.options.settings

import app.helpers.visibilityByFlag
import app.helpers.visibilityByFlagInvisible
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import com.ralnevik.common.R
import com.ralnevik.common.databinding.SettingItemBinding
import app.util3.appKoin
import app.util4.getOnSurfaceColor
import app.util4.getPrimaryColor
import app.util4.getSurfaceColor
import app.util4.getTrackColor
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.ralnevik.common.base.options.settings.SettingHint
import com.ralnevik.common.base.options.settings.SettingSuffix
import com.ralnevik.common.base.options.settings.SettingSuffixText
import app.ui.color.ShapeDrawables

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs), KoinComponent {
    private val mAppThemeViewModel: ThemeViewModel by inject()
    private val binding: SettingItemBinding =
        SettingItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.setting_item, this))

    // 标题属性
    private var title: String

    // 副标题属性
    private var subtitle: String

    // 右侧文字
    private val suffixText: String

    // 底部分隔线显示控制
    private var showBottomDivider: Boolean

    // 右侧后缀类型
    private var suffix: SettingSuffix

    // 右侧文字类型属性
    private val suffixTextType: SettingSuffixText

    init {
        // 背景
        val backgroundArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
        // Only the resource id of android:background is used, defaulting to 0; it selects a shape
        // in setBackgroundByResId, which replaces the XML drawable with one filled in the theme
        // surface color.
        val backgroundResId = backgroundArray.getResourceId(0, 0)
        backgroundArray.recycle()
        setBackgroundByResId(backgroundResId)

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0)
        title = typedArray.getString(R.styleable.SettingItem_title) ?: ""
        subtitle = typedArray.getString(R.styleable.SettingItem_subtitle) ?: ""
        suffixText = typedArray.getString(R.styleable.SettingItem_suffixText) ?: ""
        showBottomDivider = typedArray.getBoolean(R.styleable.SettingItem_showBottomDivider, false)
        val hintType = typedArray.getInt(R.styleable.SettingItem_hintType, 0)
        val suffixType = typedArray.getInt(R.styleable.SettingItem_suffixType, 0)
        val suffixTextType = typedArray.getInt(R.styleable.SettingItem_suffixTextType, 0)
        // Each integer attribute indexes its enum's values(), so the default 0 selects the first
        // constant, and a value outside the enum's range throws during inflation.
        suffix = SettingSuffix.values()[suffixType]
        val hint = SettingHint.values()[hintType]
        // Must be assigned before refreshViews runs, because its call to setContent reads this
        // field.
        this.suffixTextType = SettingSuffixText.values()[suffixTextType]
        typedArray.recycle()

        // 应用属性
        refreshViews()

        // 开关的选中/未选中颜色
        val primaryColor = mAppThemeViewModel.themeFlow.value.getPrimaryColor()
        val themeColor = mAppThemeViewModel.themeFlow.value
        val onPrimaryColor = themeColor.onPrimary.toInt()
        val trackColor = mAppThemeViewModel.themeFlow.value.getTrackColor()
        // In each list the checked state is matched first: a checked switch gets an onPrimary
        // thumb icon on a primary track, and an unchecked one gets a primary thumb icon on the
        // track color.
        binding.suffixSwitch.thumbIconTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
            intArrayOf(onPrimaryColor, primaryColor)
        )
        binding.suffixSwitch.trackTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
            intArrayOf(primaryColor, trackColor)
        )
    }

    /**
     * Gives direct access to the right-hand text, bypassing setContent's visibility and color
     * rules until the next refreshViews.
     */
    val contentView: TextView
        get() = binding.tvContent

    override fun getKoin(): Koin = appKoin()

    val onSurfaceColor: Int
        get() = mAppThemeViewModel.themeFlow.value.getOnSurfaceColor()

    val surfaceColor: Int
        get() = mAppThemeViewModel.themeFlow.value.getSurfaceColor()

    /**
     * Rewrites every view from the stored fields and the current theme colors. It ends with
     * setContent(suffixText), which replaces any text set earlier through setContent.
     */
    fun refreshViews() {
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(onSurfaceColor)
        binding.tvSubtitle.text = subtitle
        binding.tvSubtitle.visibilityByFlag = subtitle.length > 0
        binding.tvSubtitle.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        binding.suffixSwitch.visibilityByFlag = suffix == SettingSuffix.SWITCH
        // A CHECK row shows its icon again here, whatever setChecked set before.
        binding.ivArrowRight.visibilityByFlag = suffix == SettingSuffix.CHEVRON || suffix == SettingSuffix.CHECK
        binding.ivArrowRight.setImageResource(
            if (suffix == SettingSuffix.CHECK) R.drawable.ic_check_small else R.drawable.ic_arrow_right
        )
        binding.ivArrowRight.imageTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        binding.divider.visibilityByFlag = showBottomDivider
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
        setContent(suffixText)
    }

    /**
     * bg_setting_item_all rounds every corner at 10.0f and bg_setting_item_top only the top ones.
     * Any other id, including 0, gives square corners. The fill keeps the surface color of the
     * moment this runs.
     */
    fun setBackgroundByResId(backgroundResId: Int) {
        val drawable = when (backgroundResId) {
            R.drawable.bg_setting_item_all -> ShapeDrawables.createCornerDrawable(10.0f, surfaceColor)
            R.drawable.bg_setting_item_top -> ShapeDrawables.createTopCornersDrawable(10.0f, surfaceColor)
            R.drawable.bg_setting_item_bottom -> ShapeDrawables.createRoundedDrawable(surfaceColor)
            else -> ShapeDrawables.createCornerDrawable(0.0f, surfaceColor)
        }
        setBackground(drawable)
    }

    /**
     * Whether the switch suffix is on.
     */
    val isChecked: Boolean
        get() = binding.suffixSwitch.isChecked

    /**
     * For CHECK, checked drives the icon's visibility rather than a checked state, so isChecked
     * does not report it; any other suffix ignores the call.
     */
    fun setChecked(checked: Boolean) {
        when (suffix) {
            SettingSuffix.SWITCH -> binding.suffixSwitch.isChecked = checked
            SettingSuffix.CHECK -> binding.ivArrowRight.visibilityByFlagInvisible = checked
            else -> Unit
        }
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
        // The text is shown only when it is non-empty and the row is not a SWITCH. Example: an
        // empty string with TIP gets the 0.55 alpha color and returns early, and every other case
        // gets the full onSurfaceColor.
        binding.tvContent.visibilityByFlagInvisible = content.isNotEmpty() && suffix != SettingSuffix.SWITCH
        if (content.isEmpty() && suffixTextType == SettingSuffixText.TIP) {
            binding.tvContent.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            return
        }
        binding.tvContent.setTextColor(onSurfaceColor)
    }

    /**
     * This color lasts until the next setContent or refreshViews.
     */
    fun setContentColor(isCaption: Boolean) {
        binding.tvContent.setTextColor(if (isCaption) ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f) else onSurfaceColor)
    }

    /**
     * Does not update showBottomDivider, so the next refreshViews restores the XML setting.
     */
    fun setDivider(show: Boolean) {
        binding.divider.visibilityByFlag = show
    }

    /**
     * Only the title is dimmed, and refreshViews resets it to full color whatever the enabled
     * state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.tvTitle.setTextColor(if (enabled) onSurfaceColor else ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
    }

    fun setSubTitle(content: String) {
        subtitle = content
        binding.tvSubtitle.text = content
        binding.tvSubtitle.visibilityByFlag = content.isNotEmpty()
    }

    /**
     * The full refresh also resets the content to suffixText and the divider to its XML value.
     */
    fun setSuffixType(suffix: SettingSuffix) {
        this.suffix = suffix
        refreshViews()
    }

    fun setTitle(title: String) {
        this.title = title
        binding.tvTitle.text = title
    }
}
