package com.valdelor.book.pkg.ui.common

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.base.BaseAppDialogFragment
import com.ralnevik.common.databinding.DialogTextInputBinding
import views.setOnClickAction as click
import app.ui.color.ShapeDrawables

/**
 * Modal input editor used for quick text entry on top of the current surface.
 */
class AppTextInputEditor(
    private val content: String,
    private val onConfirm: ((String) -> Unit)?,
    private val hint: String?
) : BaseAppDialogFragment<DialogTextInputBinding>() {
    /**
     * The system recreates the editor (a turn of the phone, a process restore) through this
     * constructor; the content and onConfirm are lost then, and onCreateDialog closes it.
     */
    constructor() : this("", null, null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) dismiss()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun initView(view: View) {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏深色字体
            .statusBarView(binding.statusBar)
            .init()
        binding.run {
            // 适配主题色
            tilContent.setHintTextColor(ColorStateList.valueOf(primaryColor))
            tilContent.boxStrokeColor = primaryColor
            tilContent.setHelperTextColor(ColorStateList.valueOf(primaryColor))

            clContainer.background = ShapeDrawables.createCornerDrawable(
                radius = 0F,
                backgroundColor = getSurfaceColor()
            )

            etContent.setText(content) // 初始化输入框内容
            tilContent.hint = hint // 设置提示文本

            tvCancel.background = ShapeDrawables.createCornerDrawable(
                10F,
                ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f),
            )
            tvCancel.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))

            tvConfirm.background = ShapeDrawables.createCornerDrawable(
                10F, primaryColor,
            )
            tvConfirm.setTextColor(onPrimaryColor)

            // 点击事件
            tvConfirm.click {
                // Text is read at tap time, so the callback gets the current edits, possibly
                // empty; with a null onConfirm the dialog still closes.
                onConfirm?.invoke(etContent.text.toString()) // 传入输入框内容
                dismiss() // 关闭弹窗
            }
            // 取消按钮
            tvCancel.click {
                dismiss() // 关闭弹窗
            }

            // 下一帧聚焦输入框
            etContent.post {
                etContent.requestFocus()
            }
        }
    }

    /**
     * Runs on every pause, so backgrounding the app also reaches this call, not only a dismiss.
     */
    override fun onPause() {
        // 确保弹窗关闭时收起键盘
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onPause()
    }

    /**
     * Integer half of ScreenUtils.getAppScreenHeight(); odd values round down, e.g. 2341 gives 1170.
     */
    override fun getDialogHeight(): Int =
        ScreenUtils.getAppScreenHeight() / 2

    override fun onStart() {
        // dialog is null when the fragment is not shown as a dialog, so the flag is skipped then;
        // back presses are not affected by it.
        super.onStart()
        // 设置对话框属性
        dialog?.setCanceledOnTouchOutside(
            false
        ) // 禁止通过点击对话框外部关闭
    }

    companion object
}
