/*
 * Bottom-sheet consent dialog that cannot be cancelled and offers only agree or disagree. initView
 * builds the consent text with link spans and wires the two buttons: agree stores agree_privacy as
 * true and dismisses, while disagree exits the app. onStart styles the window and sizes the sheet
 * to its content. onDismiss passes every dismissal on to onDismissCallback, which the hosting
 * activity sets.
 */
package com.valdelor.panda

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.panda.databinding.FragmentPrivacyCheckBinding
import com.ralnevik.common.R
import com.ralnevik.common.base.BaseBottomSheetFragment
import kotlin.LazyThreadSafetyMode
import prefs.PrefsStore
import app.ui.color.ColorHelper

class PrivacyCheckDialogFragment : BaseBottomSheetFragment<FragmentPrivacyCheckBinding>() {

    companion object

    /**
     * Set by the host after each creation or restore; as a plain field it is lost when the
     * fragment is recreated.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Literal pieces of the consent text, lazily created without locking and read only in
     * initView.
     */
    private val prefixText: String by lazy(LazyThreadSafetyMode.NONE) { "<<ExampleApp" }
    private val privacyPolicyText: String by lazy(LazyThreadSafetyMode.NONE) { "<<Example隐私政策>>" }
    private val agreementPrefixText: String by lazy(LazyThreadSafetyMode.NONE) { "<<示例应用" }
    private val userAgreementText: String by lazy(LazyThreadSafetyMode.NONE) { "<<Example用户协议>>" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Common_PopupAnimation)
        // Back presses and outside taps cannot close the sheet, so consent ends only through the
        // buttons.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setDimAmount(0.2f)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.Common_PopupAnimation)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        view?.let {
            // The parent is the bottom-sheet container. Measuring with 0, 0 (unspecified) gives
            // the content's full height, and using it as the peek height shows the whole content
            // at the peek position.
            val parent = it.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            it.measure(0, 0)
            behavior.setPeekHeight(it.measuredHeight)
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            // Gravity 0 clears any layout gravity on the container inside the coordinator layout.
            params.gravity = 0
            parent.layoutParams = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including the dismissAllowingStateLoss from the agree
        // button.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(android.R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(false)
            .init()
    }

    override fun initView(view: View) {
        super.initView(view)
        val brandColor = ColorHelper.brandColor

        // Each size and click setter applies to the text appended just before it, so only the four
        // link texts get styled; create writes the result into tvContent.
        SpanUtils.with(binding.tvContent).apply {
            append(prefixText)
            append(getString(R.string.common_secret_text1))
            append(userAgreementText)
            setFontSize(SizeUtils.dp2px(14f))
            // The handler is empty, so the link shows in the brand color without underline and
            // does nothing when tapped.
            setClickSpan(brandColor, false) { }
            append("和")
            append(privacyPolicyText)
            setFontSize(SizeUtils.dp2px(14f))
            setClickSpan(brandColor, false) { }
            append(agreementPrefixText)
            append(getString(R.string.common_secret_text2))
            append(userAgreementText)
            setFontSize(SizeUtils.dp2px(14f))
            setClickSpan(brandColor, false) { }
            append("和")
            append(privacyPolicyText)
            setFontSize(SizeUtils.dp2px(14f))
            setClickSpan(brandColor, false) { }
            append("。")
            create()
        }

        binding.btnAgree.setOnClickListener {
            // This is the flag LauncherActivity checks to skip the dialog.
            // dismissAllowingStateLoss still dismisses if the state has already been saved.
            PrefsStore.get().put("agree_privacy", true).apply()
            dismissAllowingStateLoss()
        }

        binding.btnDisagree.setOnClickListener {
            // Declining leaves agree_privacy unset, so the dialog appears again on the next
            // launch.
            AppUtils.exitApp()
        }
    }
}
