/*
 * Bottom sheet pairing a RangeSlider with start and end text fields that stay in sync. Arguments
 * set the slider bounds and the initial thumbs. Dragging rewrites both fields through the change
 * listener and records the sorted range in startValue and endValue, while typing moves a thumb
 * through RangeTextWatcher. Confirm only dismisses, and slider labels are shown while resumed and
 * hidden on pause.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import views.setOnClickAction
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.valdelor.book.pkg.databinding.FragmentAppSliderRangeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A concrete Fragment for selecting a range of values with floating-point bound.
 */
@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class AppSliderRangeFragment : Hilt_AppSliderRangeFragment<FragmentAppSliderRangeBinding>() {

    // Instance variables for bundle arguments
    private var startValue: Float = 0f
    private var endValue: Float = 0f
    var minValue: Float = 0f
    var maxValue: Float = 100f

    /**
     * The defaults match the other input sheets: 0 and 0 for the thumbs and 0..100 for the bounds.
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

        binding.slider.valueFrom = minValue
        binding.slider.valueTo = maxValue
        // Material's slider requires each value to lie within valueFrom..valueTo, so the start and
        // end arguments must fall inside min and max.
        binding.slider.values = listOf(startValue, endValue)

        binding.btnConfirm.setOnClickAction {
            dismiss()
        }

        binding.slider.setLabelFormatter { value ->
            value.toInt().toString()
        }

        binding.slider.addOnChangeListener { slider, _, fromUser ->
            if (!fromUser) return@addOnChangeListener
            // Sorting keeps startValue no greater than endValue; for example, [70, 20] becomes
            // start 20 and end 70.
            val sortedValues = slider.values.sorted()
            startValue = sortedValues[0]
            endValue = sortedValues[1]
            // Writing the text fires the watchers, which push the truncated whole number back into
            // the slider, so a drag to 12.6 leaves the thumb at 12 while startValue keeps 12.6.
            setValueText(binding.etStart, startValue)
            setValueText(binding.etEnd, endValue)
        }

        binding.etStart.background = ShapeDrawables.createSurfaceDrawable(12f)
        binding.etEnd.background = ShapeDrawables.createSurfaceDrawable(12f)

        // Filled before the watchers are attached, so this first fill does not call setValues.
        setValueText(binding.etStart, startValue)
        setValueText(binding.etEnd, endValue)

        binding.etStart.addTextChangedListener(RangeTextWatcher(binding.slider, 0))
        binding.etEnd.addTextChangedListener(RangeTextWatcher(binding.slider, 1))
    }

    fun setValueText(editText: EditText, value: Float) {
        val text = value.toInt().toString()
        editText.setText(text)
        editText.setSelection(text.length)
    }

    /**
     * LABEL_VISIBLE keeps labels drawn permanently, so it is switched off before the fragment
     * pauses and restored in onResume.
     */
    override fun onPause() {
        binding.slider.labelBehavior = LabelFormatter.LABEL_GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.slider.labelBehavior = LabelFormatter.LABEL_VISIBLE
    }

    companion object {

        const val DEFAULT_MIN = 0

    }

    private class RangeTextWatcher(
        private val slider: RangeSlider,
        private val index: Int
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Blank or non-numeric text is ignored, and out-of-range numbers are clamped, so
            // typing 150 with a max of 100 puts the thumb at 100 while the field still shows 150.
            // Typing never updates startValue or endValue.
            val value = s?.toString()?.toFloatOrNull()?.coerceIn(slider.valueFrom, slider.valueTo) ?: return
            slider.setValues(slider.values.toMutableList().apply {
                this[index] = value
            })
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
