/*
 * Turns slider movement into review-filter updates or text-field updates, depending on kind. Kind
 * 0 writes the value as noteLine and kind 1 writes it as recallRate, both on the view model of a
 * RandomReviewConfigFragment. Any other kind copies a range slider's two thumbs into the start and
 * end fields of an AppSliderRangeFragment. The fragment and slider casts must match the kind, or
 * they throw ClassCastException.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.slider.Slider.OnChangeListener
import com.valdelor.book.pkg.ui.common.AppSliderRangeFragment
import com.ralnevik.common.base.BaseBottomSheetFragment

internal class FilterSliderListener(
    private val fragment: BaseBottomSheetFragment,
    private val kind: Int,
) : OnChangeListener {
    override fun onValueChange(slider: Slider, sliderValue: Float, fromUser: Boolean) {
        when (kind) {
            0 -> (fragment as RandomReviewConfigFragment).run {
                val slider = slider as Slider
                // toInt truncates toward zero, so a value of 3.7 is stored as noteLine 3.
                viewModel.updateNoteReviewFilter { it.copy(noteLine = sliderValue.toInt()) }
            }

            1 -> (fragment as RandomReviewConfigFragment).run {
                val slider = slider as Slider
                viewModel.updateNoteReviewFilter { it.copy(recallRate = sliderValue) }
            }

            else -> (fragment as AppSliderRangeFragment).run {
                val slider = slider as RangeSlider
                // Only drags by the user are copied into the fields. Changes made in code do not
                // rewrite the text.
                if (fromUser) {
                    // This reads indexes 0 and 1, so the range slider must have at least two
                    // thumbs.
                    val start = slider.values[0]
                    val end = slider.values[1]
                    binding.etStart.setValueText(start)
                    binding.etEnd.setValueText(end)
                }
            }
        }
    }
}
