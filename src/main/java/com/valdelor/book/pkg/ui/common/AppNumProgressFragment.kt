/*
 * Bottom sheet for typing one number, configured through newInstance arguments and reporting the
 * result through onConfirmListener. initArguments fills the fields that initView later reads for
 * the tip and the prefilled text. The bounds appear only in the tip, and onStart focuses the field
 * and raises the keyboard once it is laid out.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import views.setOnClickAction
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.databinding.FragmentAppSliderBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A concrete Fragment for entering a single numeric value.
 */
@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class AppNumProgressFragment : Hilt_AppNumProgressFragment<FragmentAppSliderBinding>() {



    var onConfirmListener: ((Float) -> Unit)? = null

    // Instance variables to store configuration
    private var currentValue: Float = 0f
    private var minValue: Float = 0f
    private var maxValue: Float = 100f

    /**
     * Keys match newInstance; with no Bundle, the 0..100 defaults and a current value of 0 remain.
     */
    override fun initArguments(arguments: Bundle?) {
        arguments?.let {
            currentValue = it.getFloat("current_value", 0f)
            minValue = it.getFloat("min_value", 0f)
            maxValue = it.getFloat("max_value", 100f)
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        binding.tvTip.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(ColorHelper.colorOnBackground(), 0.55f))
        // Floats interpolate with a decimal part, so the defaults read 0.0~100.0.
        binding.tvTip.text = "区间: $minValue~$maxValue"


        binding.btnConfirm.setOnClickAction {
            // Any text that parses as a Float is reported as typed, without clamping to
            // minValue..maxValue; unparseable or blank text skips the listener but still
            // dismisses.
            val progress = binding.etProgress.text.toString().toFloatOrNull()
            if (progress != null) {
                onConfirmListener?.invoke(progress)
            }
            dismiss()
        }

        binding.etProgress.background = ShapeDrawables.createSurfaceDrawable(12f)

        // toInt truncates toward zero, so a current value of 42.7 prefills "42"; the caret goes to
        // the end so typing appends.
        val progressText = currentValue.toInt().toString()
        binding.etProgress.setText(progressText)
        binding.etProgress.setSelection(progressText.length)
    }

    override fun onStart() {
        super.onStart()

        // Show keyboard after dialog is laid out
        binding.etProgress.post {
            binding.etProgress.requestFocus()
            val imm = binding.etProgress.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etProgress, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Static factory method to create a new instance of this fragment
     */
    companion object {
        /**
         * Stores the values under the keys initArguments reads, so the configuration travels with
         * the fragment's arguments.
         */
        fun newInstance(
            current: Float,
            min: Float = 0f,
            max: Float = 100f
        ): AppNumProgressFragment {
            return AppNumProgressFragment().apply {
                arguments = Bundle().apply {
                    putFloat("current_value", current)
                    putFloat("min_value", min)
                    putFloat("max_value", max)
                }
            }
        }
    }
}
