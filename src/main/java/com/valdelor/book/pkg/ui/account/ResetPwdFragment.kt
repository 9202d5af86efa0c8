/*
 * Lets a user reset a forgotten password from an account field, a code field and two password
 * fields. Two button clicks each launch a view model call in the view's lifecycle scope: sendCode
 * requests a code and resetPwd submits it. A successful send disables the send button. A failed
 * reset enables it again, while a successful one shows a toast and navigates up. The rest of
 * initView colours the views with the text and theme colours.
 */
package com.valdelor.book.pkg.ui.account

import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import views.setOnClickAction as setOnClick
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentResetPwdBinding
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.valdelor.book.pkg.extension.showToast
import image.tint

class ResetPwdFragment : BaseAppFragment<FragmentResetPwdBinding>() {

    private val userViewModel: UserViewModel by viewModel()


    override fun getTitleBarView() = binding.toolbar
    override fun initView(mBinding: View) {
        // When the app is a debug build, the account and both password fields start with fixed values. The
        // code field is always left empty.
        if (AppUtils.isAppDebug()) {
            binding.etAccount.setText("tester@mail.example")
            binding.etPassword.setText("PASSWORD")
            binding.etRePassword.setText("PASSWORD")
        }
        binding.ivBack.setOnClick {
            NavHostFragment.findNavController(this@ResetPwdFragment).navigateUp()
        }

        binding.btnSendCode.setOnClick {
            // The launch is tied to the view's lifecycle, so a pending request is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // The account is trimmed but not checked, so an empty string is passed on as it
                // is.
                sendCode(binding.etAccount.text.toString().trim())
            }
        }
        binding.btnReset.setOnClick {
            val account = binding.etAccount.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val rePwd = binding.etRePassword.text.toString().trim()
            // The passwords are compared after trimming, so "abc " and "abc" match. Only a
            // mismatch is stopped here; empty passwords or an empty code still go on to the view
            // model.
            if (password != rePwd) {
                showToast("密码不一致")
                return@setOnClick Unit
            }
            viewLifecycleOwner.lifecycleScope.launch {
                resetPassword(account, password, binding.etCode.text.toString().trim())
            }
        }

        binding.ivBack.tint(textColor())
        binding.btnReset.background = ShapeDrawables.createCornerDrawable(20f, themeColor())
        binding.btnSendCode.background = ShapeDrawables.createCornerDrawable(20f, themeColor())

        binding.etAccount.setTextColor(textColor())
        binding.etAccount.setHintTextColor(textColor())
        binding.tilAccount.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilAccount.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilAccount.hintTextColor = ColorStateList.valueOf(themeColor())

        binding.etPassword.setTextColor(textColor())
        binding.etPassword.setHintTextColor(textColor())
        binding.tilPassword.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilPassword.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilPassword.hintTextColor = ColorStateList.valueOf(themeColor())

        binding.etRePassword.setTextColor(textColor())
        binding.etRePassword.setHintTextColor(textColor())
        binding.tilRePassword.setBoxStrokeColorStateList(ColorStateList.valueOf(themeColor()))
        binding.tilRePassword.setHelperTextColor(ColorStateList.valueOf(themeColor()))
        binding.tilRePassword.hintTextColor = ColorStateList.valueOf(themeColor())
    }

    private suspend fun sendCode(email: String) {
        if (userViewModel.sendCode(email)) {
            // The button is disabled only when the send succeeds, so a failed send leaves it
            // usable for another try.
            binding.btnSendCode.isEnabled = false
        }
    }

    private suspend fun resetPassword(email: String, password: String, code: String) {
        // resetPwd takes the code before the password, the reverse of this method's parameter
        // order.
        if (userViewModel.resetPwd(email, code, password)) {
            showToast("重置成功")
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            // A failed reset enables the send button again so a new code can be requested. On
            // success the fragment navigates away, so the button is left as it is.
            binding.btnSendCode.isEnabled = true
        }
    }
}
