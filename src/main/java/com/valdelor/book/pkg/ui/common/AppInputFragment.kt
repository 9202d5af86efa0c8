/*
 * Shows a bottom sheet with a slider and a confirm button, through which the user picks a number
 * between minValue and maxValue, starting at currentValue. The three values are set before the
 * view is created, are applied to the slider in onViewCreated and are kept across recreation
 * through the saved-state bundle. On confirm, the slider value is read, the sheet is dismissed,
 * and the value goes to the listener registered with withOnConfirm.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
import android.view.View
import com.google.android.material.slider.LabelFormatter
import com.valdelor.book.pkg.databinding.FragmentAppSliderBinding
import com.evdavex.mojito.entension.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppInputFragment : ViewBindingBottomSheetDialogFragment<FragmentAppSliderBinding>() {
    /**
     * These fields must be set before onViewCreated, because that is the only place they reach the
     * slider.
     */
    var minValue: Float = 0.0f
    var currentValue: Float = 0.0f
    var maxValue: Float = 0.0f
    private var confirmListener: ((newValue: Float) -> Unit)? = null
    private var labelFormatter: LabelFormatter? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // After recreation the saved values replace the fields; a missing key gives 0 for current
        // and min but 100 for max.
        savedInstanceState?.apply {
            currentValue = getFloat("current_value", 0.0f)
            minValue = getFloat("min_value", 0.0f)
            maxValue = getFloat("max_value", 100.0f)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("current_value", currentValue)
        outState.putFloat("min_value", minValue)
        outState.putFloat("max_value", maxValue)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        binding.apply {
            slider.valueFrom = minValue
            slider.valueTo = maxValue
            slider.value = currentValue

            // With no formatter result, the label shows the value truncated to an integer, so 42.7
            // reads "42".
            binding.slider.setLabelFormatter { value: Float ->
                val humanReadableValue = labelFormatter?.getFormattedValue(value)
                humanReadableValue ?: value.toInt().toString()
            }

            btnConfirm.onClick {
                // The value is read before dismissing so the listener gets what the user chose
                // even though the sheet is closing.
                val newValue = binding.slider.value
                dismissAllowingStateLoss()
                confirmListener?.invoke(newValue)
            }
        }
    }

    /**
     * Returns this, so the call can be chained where the fragment is created.
     */
    fun withOnConfirm(listener: (Float) -> Unit): AppInputFragment {
        confirmListener = listener
        return this
    }

    /**
     * The value label is hidden while the fragment is paused and shown again on resume.
     */
    override fun onPause() {
        binding.slider.labelBehavior = LabelFormatter.LABEL_GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.slider.labelBehavior = LabelFormatter.LABEL_VISIBLE
    }

    companion object
}
