/*
 * A bottom-sheet slider picker. create() stores the current, minimum and maximum values in the
 * arguments bundle, and initArguments reads them back into the public fields. initView then sets
 * the slider range and clamps the starting value. withLabelFormatter and withOnConfirm return the
 * same instance, so they chain after create(). Pressing confirm reads the slider value, dismisses
 * the sheet and hands the value to the confirm listener.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
import android.view.View

import com.google.android.material.slider.LabelFormatter
import com.valdelor.book.pkg.databinding.FragmentAppProgressInputBinding
import views.setOnClickAction as onClick

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class AppSliderFragment :
    Hilt_AppSliderFragment<FragmentAppProgressInputBinding>() {

    companion object {
        /**
         * The bundle keys here must match the ones read in initArguments. Bounds are not checked
         * here: create(150f) stores 150 with a maximum of 100, and initView clamps it later.
         */
        fun create(
            currentValue: Float,
            minValue: Float = 0f,
            maxValue: Float = 100f
        ): AppSliderFragment {
            return AppSliderFragment().apply {
                arguments = Bundle().apply {
                    putFloat("current_value", currentValue)
                    putFloat("min_value", minValue)
                    putFloat("max_value", maxValue)
                }
            }
        }
    }

    /**
     * These fields are overwritten only when a bundle arrives, so with no arguments all three stay
     * 0 and the slider range becomes 0..0.
     */
    var currentValue = 0f
    var minValue = 0f
    var maxValue = 0f

    private var confirmListener: ((Float) -> Unit)? = null
    private var labelFormatter: LabelFormatter? = null

    private fun formatLabel(value: Float): String {
        // Without a formatter the label truncates toward zero: 42.7 shows "42" and -1.5 shows
        // "-1".
        return labelFormatter?.getFormattedValue(value) ?: value.toInt().toString()
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bundle?.let {
            currentValue = it.getFloat("current_value", 0f)
            minValue = it.getFloat("min_value", 0f)
            maxValue = it.getFloat("max_value", 100f)
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        mBinding.slider.apply {
            valueFrom = minValue
            valueTo = maxValue
            // The value is clamped into valueFrom..valueTo, which the Material slider requires.
            // For example, 150 in 0..100 becomes 100, and -5 becomes 0.
            value = min(max(currentValue, minValue), maxValue)
        }

        mBinding.btnConfirm.onClick {
            // The value is captured before dismissing, so the listener gets the value shown when
            // the button was tapped.
            val value = mBinding.slider.value
            dismissAllowingStateLoss()
            // With no listener set, confirming only dismisses the sheet.
            confirmListener?.invoke(value)
        }

        mBinding.slider.setLabelFormatter { value ->
            formatLabel(value)
        }
    }

    /**
     * The label lambda reads this field each time it formats, so the formatter can be set before
     * or after the view is built.
     */
    fun withLabelFormatter(formatter: LabelFormatter): AppSliderFragment {
        labelFormatter = formatter
        return this
    }

    fun withOnConfirm(listener: (Float) -> Unit): AppSliderFragment {
        confirmListener = listener
        return this
    }

    override fun onPause() {
        // Labels are hidden while paused and made visible again in onResume.
        mBinding.slider.labelBehavior = LabelFormatter.LABEL_GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.slider.labelBehavior = LabelFormatter.LABEL_VISIBLE
    }
}
