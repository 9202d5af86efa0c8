/*
 * Activity for editing a block of text, which takes its starting text and hint from the arguments
 * under "text_content" and "text_hint". initViews fills the field and hint from them and gives OK
 * and cancel the same listener type with codes 0 and 1. The soft keyboard is shown on resume and
 * hidden on pause.
 */
package com.ralnevik.common.ui

import android.os.Bundle
import app.ui.color.ColorHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralnevik.common.base.BaseImmersionActivity as BaseActivity
import com.ralnevik.common.databinding.ActivityMarkdownTextInputBinding
import dagger.hilt.android.AndroidEntryPoint
import input.MarkdownClickListener
import views.setOnClickAction

@AndroidEntryPoint(BaseActivity::class)
class MarkdownTextInputActivity : Hilt_MarkdownTextInputActivity<ActivityMarkdownTextInputBinding>() {

    var textContent: String? = null
    var textHint: String? = null

    /**
     * A null bundle leaves both values null, so initViews skips them, and a missing key yields "".
     * This method always returns true.
     */
    override fun checkArguments(b: Bundle?,savedState: Bundle?):Boolean {
        textContent = b?.getString("text_content","")
        textHint = b?.getString("text_hint","")
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        textContent?.let {
            binding.etContent.setText(it)
        }
        textHint?.let {
            binding.tilContent.hint = it
        }
        binding.btnOk.setOnClickAction(MarkdownClickListener(this, 0))
        binding.btnCancel.setOnClickAction(MarkdownClickListener(this, 1))

    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        // keyboardEnable lets the bar adjust the layout for the keyboard, which is shown on every
        // resume.
        immersionBar.statusBarColor(ColorUtils.int2RgbString(ColorHelper.colorSurface()))
        immersionBar.fitsSystemWindows(true)
        immersionBar.keyboardEnable(true, 20)
        immersionBar.transparentNavigationBar()
    }
}
