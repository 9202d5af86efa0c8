/*
 * A settings row with a title and an editable text field, set up once from XML attributes. Colors
 * come from the theme held by the injected ThemeViewModel, which is resolved through the Koin
 * instance from appKoin(). They are applied only during construction, so a later theme change does
 * not recolor the row. Callers read and write the field through getContent and setContent.
 */
package com.valdelor.book.pkg.widget.options.settings

import app.helpers.visibilityByFlag
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import com.ralnevik.common.R
import com.ralnevik.common.databinding.SettingEditItemBinding
import app.util3.appKoin
import app.util4.getOnSurfaceColor
import app.util4.getSurfaceColor
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingEditItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs), KoinComponent {

    private val mAppThemeViewModel: ThemeViewModel by inject()
    private val binding: SettingEditItemBinding =
        SettingEditItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.setting_edit_item, this))
    
    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.SettingItem_title) ?: ""
        val hint = typedArray.getString(R.styleable.SettingItem_hint) ?: ""
        val content = typedArray.getString(R.styleable.SettingItem_itemContent) ?: ""
        val showBottomDivider = typedArray.getBoolean(R.styleable.SettingItem_showBottomDivider, false)
        
        typedArray.recycle()
        
        // 应用属性
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(onSurfaceColor)
        binding.etContent.setTextColor(onSurfaceColor)
        // The hint is the on-surface color at 0.55 alpha (about 140 of 255), so it reads dimmer
        // than typed text.
        binding.etContent.setHintTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        binding.etContent.hint = hint
        binding.etContent.setText(content)
        
        binding.divider.visibilityByFlag = showBottomDivider
        // The divider is nearly transparent, at 0.05 alpha (about 13 of 255).
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
    }

    /**
     * inject() above resolves from this Koin instance lazily, on the first read of onSurfaceColor
     * in init.
     */
    override fun getKoin(): Koin = appKoin()

    // 提供公开API
    fun getContent(): String = binding.etContent.text.toString().trim()
    fun setContent(content: String) {
        // Compares against the trimmed text, so a field holding " abc" ignores setContent("abc")
        // and keeps its spaces, while setContent(" abc") on a field holding "abc" rewrites it.
        if (content == getContent()) return
        LogUtils.d("setContent: $content")
        binding.etContent.setText(content)
    }
    
    /**
     * Read from the theme flow's current value on each access; nothing here observes later
     * changes.
     */
    val onSurfaceColor: Int
        get() = mAppThemeViewModel.themeFlow.value.getOnSurfaceColor()

    val surfaceColor: Int
        get() = mAppThemeViewModel.themeFlow.value.getSurfaceColor()
}
