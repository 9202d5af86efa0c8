/*
 * Dialog fragment showing a text input pinned to the top, full width and half the app screen tall.
 * initView colours the input box and both buttons from the current theme and clears any earlier
 * text and hint. It gives both buttons the same listener type, told apart by a 0 or 1 code, and
 * posts a follow-up action to the main handler. Taps outside do not dismiss it, and the soft
 * keyboard is hidden on pause.
 */
package com.ralnevik.common.ui

import android.content.res.ColorStateList
import android.view.View
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.ui.common.TextInputSelectAction
import com.ralnevik.common.base.BaseDialogFragment
import com.ralnevik.common.databinding.DialogTextInputBinding
import handler.MainHandlerHolder
import input.InputClickListener
import theme.ThemeAttrs
import views.setOnClickAction

/**
 * 文本输入对话框
 */
class AppTextInputEditor : BaseDialogFragment<DialogTextInputBinding>() {
    override fun isTopDialog(): Boolean = true
    override fun isFullWidthDialog(): Boolean = true

    /**
     * Integer division truncates, so a 2341 px screen gives 1170.
     */
    override fun getDialogHeight(): Int {
        // 屏幕高度的一半
        return ScreenUtils.getAppScreenHeight() / 2
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog exists by then; the ?. skips the call when
        // there is no dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onPause()
    }

    override fun initView(view: View) {
        // statusBarView has to come before init(), which applies the settings collected so far.
        ImmersionBar.with(this).statusBarDarkFont(true).apply {
            statusBarView(binding.statusBar)
            init()
        }
        binding.apply {
            tilContent.hintTextColor = ColorStateList.valueOf(ColorHelper.colorPrimary())
            tilContent.boxStrokeColor = (ColorHelper.colorPrimary())
            tilContent.setHelperTextColor(ColorStateList.valueOf(ColorHelper.colorPrimary()))
            clContainer.background =(
                ShapeDrawables.createCornerDrawable(
                    0f,
                    ColorHelper.colorSurface()
                )
            )
            // The field and hint are cleared each time the view is built, so nothing carries over
            // from an earlier showing.
            etContent.text = null
            tilContent.hint = null
            // Cancel is drawn as a muted button: onSurface at 5% alpha behind text at 55% alpha,
            // while confirm is filled with the primary colour.
            tvCancel.apply {
                background = (
                    ShapeDrawables.createCornerDrawable(
                        10f,
                        ColorUtils.setAlphaComponent(ColorHelper.colorOnSurface(), 0.05f)
                    )
                    )
                setTextColor(ColorUtils.setAlphaComponent(ColorHelper.colorOnSurface(), 0.55f))
            }

            tvConfirm.apply {
                background =(
                    ShapeDrawables.createCornerDrawable(
                        10f,
                        ColorHelper.colorPrimary()
                    )
                    )
                setTextColor(ThemeAttrs.resolveColor(com.google.android.material.R.attr.colorOnPrimary))
            }
            // The code 0 marks confirm and 1 marks cancel for the shared listener type.
            tvConfirm.setOnClickAction(InputClickListener(this, this@AppTextInputEditor, 0))
            tvCancel.setOnClickAction(InputClickListener(this, this@AppTextInputEditor, 1))
            // Posting it defers the action to a later main-thread message, after initView has
            // returned.
            MainHandlerHolder.instance.value.post(TextInputSelectAction(this@apply, 1))
        }
    }

    companion object
}
