/*
 * Shows a bottom sheet that warns the user before account cancellation. initView styles the
 * warning text, wires a close button that dismisses the sheet, and wires a red confirm button that
 * calls the view model's cancelAccount inside lifecycleScope. initViewObserver collects the view
 * model's state and countDown flows while the sheet is at least STARTED. Both collectors write the
 * confirm button's label, so the label always shows whichever flow emitted last.
 */
package com.valdelor.book.pkg.ui.settings

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.R
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentCancelAccountBinding
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectIn
import kotlinx.coroutines.launch
import app.ui.color.ShapeDrawables
import theme.AttrColors
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.valdelor.book.pkg.extension.toast
import kotlin.LazyThreadSafetyMode

class CancelAccountFragment :
    BaseAppBottomSheetFragment<FragmentCancelAccountBinding>() {

    /**
     * Koin builds it (it takes the user use case and the app's config view model), scoped to this
     * sheet, not to its activity.
     */
    val viewModel: CancelAccountViewModel by viewModel()

    override fun initView(view: View) {
        super.initView(view)
        // The title uses the same themeColor() as every segment of the detail span below.
        binding.tvTitle.setTextColor(themeColor())

        // Headings use size 15 and bold, their details size 14
        val span = SpanUtils.with(binding.tvDetail)
        span.append("操作不可逆\n")
        // Each SpanUtils setter styles the segment from the most recent append. The true argument
        // gives the size in sp.
        span.setFontSize(15, true)
        span.setForegroundColor(themeColor())
        span.setBold()
        span.append("注销操作不可逆，一旦注销，彻底清空，请谨慎操作!\n\n")
        span.setFontSize(14, true)
        span.setForegroundColor(themeColor())
        span.append("会员资格将取消\n")
        span.setFontSize(15, true)
        span.setForegroundColor(themeColor())
        span.setBold()
        span.append("如果您购买过熊猫书简会员，注销账户后，该账户关联的所有会员权益也将被取消\n\n")
        span.setFontSize(14, true)
        span.setForegroundColor(themeColor())
        span.append("永久注销，无法登录\n")
        span.setFontSize(15, true)
        span.setForegroundColor(themeColor())
        span.setBold()
        span.append("账号一旦注销，将无法再次通过该账号登录\n\n")
        span.setFontSize(14, true)
        span.setForegroundColor(themeColor())
        // create() builds the styled text and sets it on tvDetail. Segments appended after this
        // call would not appear.
        span.create()

        binding.btnExist.setOnClickListener {
            dismiss()
        }

        // The 30f corner radius and the Material colorError fill, with white text, set the confirm
        // button apart from the exit button.
        binding.btnConfirm.background =
            ShapeDrawables.createCornerDrawable(30f, AttrColors.resolve(R.attr.colorError))

        binding.btnConfirm.setTextColor(Color.WHITE)

        binding.btnConfirm.setOnClickListener {
            // cancelAccount runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed. A false result leaves the sheet open with no message.
            lifecycleScope.launch {
                val success = viewModel.cancelAccount()
                if (success) {
                    "注销成功".toast()
                    dismiss()
                }
            }
        }
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        collectIn(viewModel.state, Lifecycle.State.STARTED) {
            // The when covers all three states. KNOW_RISK maps to an empty string, which is
            // skipped, so the label keeps the text written by the countDown collector.
            val t = when (it) {
                CancelAccountViewModel.State.NONE -> "我已知晓风险，确定继续"
                CancelAccountViewModel.State.KNOW_RISK -> ""
                CancelAccountViewModel.State.COUNT_DOWN_FINISH -> "我已知晓风险，确定注销"
            }
            if (t.isNotEmpty()) {
                binding.btnConfirm.text = t
            }
        }

        collectIn(viewModel.countDown, Lifecycle.State.STARTED) {
            // Empty countdown values are ignored. For example, "5" sets the label to "再次确认风险 5 秒".
            if (it.isNotEmpty()) {
                binding.btnConfirm.text = "再次确认风险 $it 秒"
            }
        }
    }

}
