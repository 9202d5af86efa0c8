/*
 * Routes one selection callback by kind: kinds 0 and 1 put a label text and the id into the two
 * states, and any other kind inserts a chapter title into the text held by valueState.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.valdelor.book.pkg.ui.input.replaceSelection
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chart.ChartValue

/** 图表选中值回调；其余情况把章节标题插入输入框 */
class ChartSelectionHandler2(
    private val labelState: MutableState<Any?>,
    private val valueState: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // A null value gives an empty label and a null id; otherwise y is truncated, so
                // label Mon with y 12.7 becomes Mon(12).
                val it = input as ChartValue?
                labelState.value = it?.let { "${it.label}(${it.y.toInt()})" } ?: ""
                valueState.value = it?.id
            }
            1 -> {
                val it = input as ChartValue?
                labelState.value = it?.let { "${it.label}(${it.y.toInt()})" } ?: ""
                valueState.value = it?.id
            }
            else -> {
                val it = input as Chapter
                // In this branch labelState gets a Boolean, and valueState must already hold a
                // TextFieldValue or the cast throws.
                labelState.value = false
                valueState.value = replaceSelection(valueState.value as TextFieldValue, "《${it.title}》")
            }
        }
    }
}
