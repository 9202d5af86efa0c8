/*
 * Keeps a range slider and its two text fields in step as the user types. Mode 0 watches the start
 * field and any other mode watches the end field. Typed values outside minValue..maxValue are
 * written back as the bound. Values in range move the slider thumbs, and the two are swapped if
 * they would cross.
 */
package com.valdelor.book.pkg.ui.common

import android.text.Editable
import android.text.TextWatcher

class RangeTextWatcher(
    private val fragment: AppSliderRangeFragment,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // Empty or unparsable text counts as minValue, so clearing the start field moves
                // the start thumb to the minimum.
                val s = editable?.toString()?.toFloatOrNull() ?: fragment.minValue
                // When the value is out of range, the field is rewritten to the bound and the
                // slider is not touched.
                if (s < fragment.minValue) {
                    fragment.setValueText(fragment.binding.etStart, fragment.minValue)
                } else if (s > fragment.maxValue) {
                    fragment.setValueText(fragment.binding.etStart, fragment.maxValue)
                } else {
                    val v = fragment.binding.slider.values[1]
                    // If the start value passes the end thumb, the two are swapped. For example,
                    // with the end thumb at 30 and 50 typed, the slider becomes (30, 50), the
                    // start field shows 30 and the end field shows 50.
                    if (s > v) {
                        fragment.binding.slider.values = mutableListOf(v, s)
                        fragment.setValueText(fragment.binding.etStart, v)
                        fragment.setValueText(fragment.binding.etEnd, s)
                    } else {
                        fragment.binding.slider.values = mutableListOf(s, v)
                    }
                }
            }

            else -> {
                // Empty or unparsable text counts as maxValue, so clearing the end field moves the
                // end thumb to the maximum.
                val s = editable?.toString()?.toFloatOrNull() ?: fragment.maxValue
                if (s > fragment.maxValue) {
                    fragment.setValueText(fragment.binding.etEnd, fragment.maxValue)
                } else if (s < fragment.minValue) {
                    fragment.setValueText(fragment.binding.etEnd, fragment.minValue)
                } else {
                    val v = fragment.binding.slider.values[0]
                    // If the end value falls below the start thumb, the two are swapped. For
                    // example, with the start thumb at 20 and 5 typed, the slider becomes (5, 20).
                    if (s < v) {
                        fragment.binding.slider.values = mutableListOf(s, v)
                        fragment.setValueText(fragment.binding.etEnd, v)
                        fragment.setValueText(fragment.binding.etStart, s)
                    } else {
                        fragment.binding.slider.values = mutableListOf(v, s)
                    }
                }
            }
        }
    }
}
