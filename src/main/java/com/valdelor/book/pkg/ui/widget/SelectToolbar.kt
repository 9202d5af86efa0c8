/*
 * Inflates a selection toolbar with title, content, select and cancel texts, and forwards taps on
 * the select and cancel views to listeners set by the hosting page. Text colours are read once at
 * construction from the current theme value of an injected ThemeViewModel, so a later theme change
 * does not recolour an existing toolbar. The page stores allSelected, and the select listener
 * receives it unchanged.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.ToolbarSelectorBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util4.getPrimaryColor

class SelectToolbar : ConstraintLayout, KoinComponent {

    /**
     * Koin resolves this lazily on first use, which happens inside the constructor.
     */
    private val mThemeViewModel by inject<ThemeViewModel>()
    private val binding: ToolbarSelectorBinding

    var onSelectListener: ((Boolean) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    var allSelected = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attachToRoot true adds the layout under this view.
        binding = ToolbarSelectorBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.toolbar_selector, this, true)
        )
        binding.tvSelect.setOnClickListener {
            onSelectListener?.invoke(allSelected)
        }
        binding.tvCancel.setOnClickListener {
            onCancelListener?.invoke()
        }
        val onBgColor = mThemeViewModel.themeFlow.value.onBackground.toInt()
        val onPrimary = mThemeViewModel.themeFlow.value.getPrimaryColor()
        binding.tvTitle.setTextColor(onBgColor)
        binding.tvCancel.setTextColor(onBgColor)
        binding.tvSelect.setTextColor(onPrimary)
        // The content text uses the background text colour at 55% alpha.
        binding.tvContent.setTextColor(ColorUtils.setAlphaComponent(onBgColor, 0.55f))
    }

    fun setRemoveVisible(visible: Boolean) {
        binding.tvSelect.run {
        }
    }

    /** The setter form in which the pages hand over [onCancelListener]. */
    @JvmName("cancelListener")
    fun setOnCancelListener(listener: () -> Unit) {
        // @JvmName keeps this function apart on the JVM from the property setter, which has the
        // same signature.
        onCancelListener = listener
    }

    /** The setter form in which the pages hand over [onSelectListener]. */
    @JvmName("selectListener")
    fun setOnSelectListener(listener: (Boolean) -> Unit) {
        onSelectListener = listener
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }
}
