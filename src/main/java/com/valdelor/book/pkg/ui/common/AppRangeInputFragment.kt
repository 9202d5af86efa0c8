/*
 * Bottom sheet for typing a start and end value, configured by newInstance and reported through
 * onConfirmListener. initArguments loads the start, end and bounds from the Bundle. initView shows
 * the bounds in the tip, prefills the fields and wires confirm, and onStart moves focus to the end
 * field with the keyboard up. The bounds are displayed only; confirm checks order, not range.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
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
class AppRangeInputFragment : Hilt_AppRangeInputFragment<FragmentAppRangeInputBinding>() {



    /**
     * Receives start then end; called only when both parse and start <= end.
     */
    var onConfirmListener: ((Float, Float) -> Unit)? = null

    // Instance variables to store configuration
    private var startValue: Float = 0f
    private var endValue: Float = 0f
    private var minValue: Float = 0f
    private var maxValue: Float = 100f

    /**
     * Missing keys fall back to 0 for start and end and to 0..100 for the bounds, the same as the
     * factory defaults.
     */
    override fun initArguments(arguments: Bundle?) {
        arguments?.let {
            startValue = it.getFloat("start_value", 0f)
            endValue = it.getFloat("end_value", 0f)
            minValue = it.getFloat("min_value", 0f)
            maxValue = it.getFloat("max_value", 100f)
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        binding.tvTip.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(ColorHelper.colorOnBackground(), 0.55f))
        binding.tvTip.text = "区间: ${minValue}~${maxValue}"


        binding.btnConfirm.setOnClickAction {
            val start = binding.etStart.text.toString().toFloatOrNull()
            val end = binding.etEnd.text.toString().toFloatOrNull()
            // For example, 10 and 5 fail the order check, so nothing is reported, yet the sheet is
            // still dismissed.
            if (start != null && end != null && start <= end) {
                onConfirmListener?.invoke(start, end)
            }
            dismiss()
        }

        binding.etStart.background = ShapeDrawables.createSurfaceDrawable(12f)
        binding.etEnd.background = ShapeDrawables.createSurfaceDrawable(12f)

        // Truncated to Int for display, so a start of 3.9 appears as 3 and would be reported as
        // 3.0 if confirmed unchanged.
        val startText = startValue.toInt().toString()
        binding.etStart.setText(startText)
        binding.etStart.setSelection(startText.length)

        // Equal values, including the 0 and 0 defaults, leave the end field empty so that only the
        // start is prefilled.
        if (startValue == endValue) return

        val endText = endValue.toInt().toString()
        binding.etEnd.setText(endText)
        binding.etEnd.setSelection(endText.length)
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

    /**
     * Static factory method to create a new instance of this fragment
     */
    companion object {
        /**
         * The keys written here must stay in step with initArguments.
         */
        fun newInstance(
            startValue: Float,
            endValue: Float,
            minValue: Float = 0f,
            maxValue: Float = 100f
        ): AppRangeInputFragment {
            return AppRangeInputFragment().apply {
                arguments = Bundle().apply {
                    putFloat("start_value", startValue)
                    putFloat("end_value", endValue)
                    putFloat("min_value", minValue)
                    putFloat("max_value", maxValue)
                }
            }
        }
    }
}
