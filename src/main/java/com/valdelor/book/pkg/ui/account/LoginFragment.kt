/*
 * Lets a user log in or register with email and password on one screen, switching between the two
 * modes through a motion transition. initView prefills debug credentials, wires the back,
 * mode-switch and forgot-password actions, and builds the agreement line with tappable terms. It
 * hands submission to the user view model and finishes the activity on success. It ends by
 * applying theme colors and syncing the layout with the current mode.
 */
package com.valdelor.book.pkg.ui.account

import android.content.res.ColorStateList
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.lifecycle.lifecycleScope
import views.setOnClickAction as setOnClick
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentLoginBinding
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import app.ui.color.ShapeDrawables
import image.tint
import kotlinx.coroutines.launch
import com.valdelor.book.pkg.extension.toast

class LoginFragment: BaseAppFragment<FragmentLoginBinding>() {
    
    /**
     * login and register are called inside a coroutine and return whether they succeeded.
     */
    private val viewModelDelegate by viewModels<UserViewModel>()
    
    //登录或注册模式
    var isLoginMode = true

    override fun getTitleBarView() = binding.toolbar
    
    //切换登录和注册模式
    fun toggleMode() {
        // Setting the register transition each time lets transitionToStart and transitionToEnd
        // below animate between the login and register layouts.
        binding.mlContainer.setTransition(R.id.transition_to_register)
        // The flag already holds the mode to show, because the click handler flips it before
        // calling here.
        if (isLoginMode) {
            binding.btnLogin.text = "登录"
            binding.tvGoRegister.text = "去注册"
            binding.mlContainer.transitionToStart()
        } else {
            binding.btnLogin.text = "注册"
            binding.tvGoRegister.text = "去登录"
            binding.mlContainer.transitionToEnd()
        }
    }
    
    override fun initView(view: View) {
        // Debug builds prefill sample credentials so either form can be submitted without typing.
        if (AppUtils.isAppDebug()) {
            binding.etAccount.setText("user@mail.example")
            binding.etPassword.setText("123456")
            binding.etRePassword.setText("123456")
        }
        binding.ivBack.setOnClick {
            activity?.finish()
        }
        binding.tvGoRegister.setOnClickListener {
            isLoginMode = !isLoginMode
            toggleMode()
        }
        
        binding.tvForgetPwd.setOnClickListener {
            "请联系管理员找回密码".toast()
        }
        
        //协议部分
        val spanUtils = SpanUtils.with(binding.tvPrivacyProtocol)
        // SpanUtils styles apply to the most recently appended text, so each append is followed by
        // its own color, bold and click settings.
        spanUtils.append("我已阅读并同意")
        val globalColor = textColor()
        // Alpha 0.55 of 255 gives about 140, dimming the plain wording next to the bracketed
        // titles.
        spanUtils.setForegroundColor(ColorUtils.setAlphaComponent(globalColor, 0.55F))

        spanUtils.append("《用户协议》")
        spanUtils.setBold()
        spanUtils.setForegroundColor(textColor())
        // Tapping the title shows the terms text as a toast; false leaves the link without an
        // underline.
        spanUtils.setClickSpan(textColor(), false) {
                ("用户协议：\n" +
                        "1. 您需提供真实信息以完成账户创建和验证；\n" +
                        "2. 我们会尽力保护您的数据，但不对数据意外丢失负责；\n" +
                        "3. 禁止任何非法或有害的数据使用和共享；\n" +
                        "4. 违反协议可能导致账户被停用或受法律追究。\n").toast()
            }

        spanUtils.append("和")
        spanUtils.setForegroundColor(ColorUtils.setAlphaComponent(textColor(), 0.55F))

        spanUtils.append("《隐私政策》")
        spanUtils.setBold()
        spanUtils.setForegroundColor(textColor())
        spanUtils.setClickSpan(textColor(), false) {
                ("### 概述\n" + "您的隐私对于 Panda Bookkeeping 至关重要。本隐私政策描述了我们如何收集、使用和保护您的信息。\n" + "\n" + "### 数据存储\n" + "在使用 Panda Bookkeeping 时，我们存储的所有数据都在您的本地终端上处理。这意味着，您的数据不会上传到我们的服务器，且不会有数据的远程传输。这样，我们可以确保您对数据有完全的掌控权。\n" + "\n" + "### 当您点击应用底部时\n" + "当您在应用中查看账单、账户信息或进行其他操作时，这些数据仅存在于您的设备中，不会被我们或任何第三方收集或传输。\n" + "\n" + "### 权限\n" + "我们可能会请求某些权限，如文件访问权限，以便导出和导入数据。这些权限仅用于本地操作。\n" + "\n" + "### 第三方服务\n" + "Panda Bookkeeping 不使用任何第三方服务来处理、存储或传输用户数据。\n" + "\n" + "### 政策变更\n" + "我们可能会根据法律或政策要求更新此隐私政策。任何更改都将在此页面上公布。继续使用该应用表示接受这些更改。\n" + "\n" + "### 联系方式\n" + "如果您对本隐私政策有任何问题或建议，请通过我们的反馈页面与我们联系。\n" + "\n" + "感谢您使用 Panda Bookkeeping！").toast()
            }
        // Builds the spanned text and sets it on the privacy TextView given to with.
        spanUtils.create()

        binding.btnLogin.setOnClick {
            val email = binding.etAccount.text.toString()
            val password = binding.etPassword.text.toString()
            // The agreement checkbox gates both actions, so nothing is sent until it is checked.
            if (!binding.checkbox.isChecked) {
                "请先阅读并同意《用户协议》和《隐私政策》".toast()
            } else if (isLoginMode) {
                // lifecycleScope cancels the request if the fragment is destroyed; the activity
                // closes only when the view model reports success, and a failure leaves the form
                // open.
                lifecycleScope.launch {
                    if (viewModelDelegate.login(email, password)) {
                        "登录成功".toast()
                        baseActivity?.finish()
                    }
                }
            } else {
                // Only register reads the repeated password, which it passes to the view model
                // with the other two fields.
                val rePassword = binding.etRePassword.text.toString()
                lifecycleScope.launch {
                    if (viewModelDelegate.register(email, password, rePassword)) {
                        "注册成功".toast()
                        baseActivity?.finish()
                    }
                }
            }
        }
        // Colors are applied in code from textColor and themeColor, and the secondary links use
        // the same 0.55 alpha as the agreement wording.
        binding.etAccount.setTextColor(textColor())
        binding.etAccount.setHintTextColor(textColor())
        binding.tilAccount.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilAccount.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilAccount.setHintTextColor(ColorStateList.valueOf(themeColor()))
        binding.etPassword.setTextColor(textColor())
        binding.etPassword.setHintTextColor(textColor())
        binding.tilPassword.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilPassword.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilPassword.setHintTextColor(ColorStateList.valueOf(themeColor()))
        binding.etRePassword.setTextColor(textColor())
        binding.etRePassword.setHintTextColor(textColor())
        binding.tilRePassword.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilRePassword.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilRePassword.setHintTextColor(ColorStateList.valueOf(themeColor()))
        binding.ivBack.tint(textColor())
        binding.tvGoRegister.setTextColor(ColorUtils.setAlphaComponent(textColor(), 0.55F))
        binding.tvForgetPwd.setTextColor(ColorUtils.setAlphaComponent(textColor(), 0.55F))
        binding.checkbox.buttonTintList = ColorStateList.valueOf(themeColor())
        binding.btnLogin.setTextColor(onThemeColor())
        // The submit button gets a rounded background of radius 20 in the theme color, with text
        // in onThemeColor.
        binding.btnLogin.background = ShapeDrawables.createCornerDrawable(20.0F, themeColor())
        // Runs once at setup so the labels and layout match the initial login mode.
        toggleMode()
    }
}
