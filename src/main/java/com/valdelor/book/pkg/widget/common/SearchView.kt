/*
 * A search bar with back, search and create buttons around a text field, which passes user actions
 * to optional callbacks. Clicking search or pressing the keyboard's search action sends the
 * current text to the search callback. Every edit goes to the text-changed callback, and the
 * create button sends the current text to its own callback. Colours come once, at construction,
 * from the current value of the injected theme flow, so later theme changes are not applied to an
 * existing view.
 */
package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.widget.doAfterTextChanged

import app.ui.color.ShapeDrawables
import app.util4.getBackgroundColor

import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import com.ralnevik.common.R
import com.ralnevik.common.databinding.ViewSearchBinding

import com.evdavex.mojito.entension.setGone
import views.setOnClickAction

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {

    companion object {
        /**
         * The text is replaced only when value is non-empty, so the default empty value changes
         * just the hint and keeps any text already typed.
         */
        fun setSearchHint(mView: SearchView, title: String, value: String = "") {
            mView.binding.etSearch.hint = title
            if (value.isNotEmpty()) {
                mView.binding.etSearch.setText(value)
            }
        }
    }


    constructor(context: Context) : this(context, null)

    private val mThemeViewModel by inject<ThemeViewModel>()

    /**
     * Inflating with this view as root attaches view_search to it, and the binding is built on the
     * returned root.
     */
    val binding: ViewSearchBinding = ViewSearchBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_search, this)
    )

    init {
        gravity = Gravity.CENTER_VERTICAL
        binding.ivBack.setOnClickAction {
            onBackListener?.invoke()
        }
        binding.ivSearch.setOnClickAction {
            binding.etSearch.run {
                onSearchListener?.invoke(text.toString())
            }
        }
        // Only the search action is consumed. Other actions return false so the editor keeps its
        // default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchListener?.invoke(v.text.toString())
                true
            } else {
                false
            }
        }
        binding.etSearch.doAfterTextChanged {
            onTextChangedListener?.invoke(it.toString())
        }

        // The create button starts gone, and setCreateButtonEnable only toggles whether it can be
        // clicked.
        binding.btnCreate.setGone()
        binding.btnCreate.setOnClickAction {
            onCreateKeywordListener?.invoke(binding.etSearch.text.toString())
        }
        ties()
    }

    /**
     * The hint uses onBackground at 55 percent alpha. The create button gets a tint of primary at
     * 15 percent with 20-unit corners, and primary for its text.
     */
    private fun ties() {
        val themeColor = mThemeViewModel.themeFlow.value

        binding.root.setBackgroundColor(themeColor.getBackgroundColor())
        binding.ivBack.imageTintList = ColorStateList.valueOf(themeColor.onBackground.toInt())
        binding.ivSearch.imageTintList = ColorStateList.valueOf(themeColor.onBackground.toInt())
        binding.etSearch.setTextColor(themeColor.onBackground.toInt())
        binding.etSearch.setHintTextColor(ColorUtils.setAlphaComponent(themeColor.onBackground.toInt(), 0.55f))

        binding.btnCreate.background = ShapeDrawables.createCornerDrawable(20f, ColorUtils.setAlphaComponent(themeColor.primary.toInt(), 0.15f))
        binding.btnCreate.setTextColor(themeColor.primary.toInt())
    }

    fun setCreateButtonEnable(enable: Boolean) {
        binding.btnCreate.isEnabled = enable
    }

    /**
     * These initializers run after the init block above, so any value set there would be reset to
     * null. Each callback is optional and is skipped while unset.
     */
    private var onBackListener: (() -> Unit)? = null
    private var onCreateKeywordListener: ((String) -> Unit)? = null
    private var onSearchListener: ((String) -> Unit)? = null
    private var onTextChangedListener: ((String) -> Unit)? = null

    fun setOnBack(onBack: () -> Unit) {
        onBackListener = onBack
    }

    fun setOnCreateKeyword(onCreateKeyword: (String) -> Unit) {
        onCreateKeywordListener = onCreateKeyword
    }

    fun setOnSearch(onStartSearch: (String) -> Unit) {
        onSearchListener = onStartSearch
    }

    fun setOnTextChanged(onTextChanged: (String) -> Unit) {
        onTextChangedListener = onTextChanged
    }
}
