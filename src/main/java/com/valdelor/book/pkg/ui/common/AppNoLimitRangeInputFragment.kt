/*
 * Bottom sheet that reads a whole-number start and end from two text fields and hands them to a
 * ChapterDialogCallback. initView styles the fields, wires confirm and prefills the start with 0.
 * onStart then focuses the end field and raises the keyboard. It takes no arguments and shows no
 * bounds.
 */
package com.valdelor.book.pkg.ui.common

import android.view.View
import android.view.inputmethod.InputMethodManager
import views.setOnClickAction
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.databinding.FragmentAppRangeInputBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A concrete Fragment for selecting a range of values using two EditText inputs.
 */
@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class AppNoLimitRangeInputFragment : Hilt_AppNoLimitRangeInputFragment<FragmentAppRangeInputBinding>() {



    var helper: ChapterDialogCallback? = null

    override fun initView(view: View) {
        super.initView(view)

        binding.tvTip.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(ColorHelper.colorOnBackground(), 0.55f))
        binding.tvTip.text = "起始值不得大于终止值"


        binding.btnConfirm.setOnClickAction {
            val start = binding.etStart.text.toString().toLongOrNull()
            val end = binding.etEnd.text.toString().toLongOrNull()
            // Both fields must parse as Long and start must not exceed end, so 5 and 3 or a blank
            // field skip helper; the sheet is dismissed either way.
            if (start != null && end != null && start <= end) {
                helper?.invoke(start, end)
            }
            dismiss()
        }

        binding.etStart.background = ShapeDrawables.createSurfaceDrawable(12f)
        binding.etEnd.background = ShapeDrawables.createSurfaceDrawable(12f)

        // Yields "0", so the start field opens at 0 with the caret after it, while the end field
        // stays empty.
        val startText = 0f.toInt().toString()
        binding.etStart.setText(startText)
        binding.etStart.setSelection(startText.length)

    }

    override fun onStart() {
        super.onStart()

        // Show keyboard after dialog is laid out
        binding.etEnd.post {
            binding.etEnd.requestFocus()
            val imm = binding.etEnd.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etEnd, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object

}
