/*
 * Renders a rounded surface card of eleven labelled checkbox rows that toggle export options held
 * by an ExportExcelViewModel. The composable casts its captured object to that view model and
 * collects its exportOptionsState. Each row reads one boolean from that state to set its box. Each
 * row's change callback is an ExportOptionCheckedChange built from the view model and an integer
 * unique to that row. The checked values come only from the collected state, so a box changes on
 * screen only when exportOptionsState emits a new value, not from the click alone.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import modifier.sectionItem

// One content block for the export screens; switchId picks which block is shown.
class ExportPanelContent(
    private val captured: Any,
    private val switchId: Int,
) {
    /**
     * Declared as operator invoke, so an instance is called like a composable function. It
     * recomposes whenever the collected options state emits.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // switchId 0 needs an ExportExcelViewModel (the other ids stand in
        // ExportPanelContent.other.kt). A mismatch throws ClassCastException when this composes.
        when (switchId) {
            else -> {
                // The when has no branch besides else, so this cast runs for whatever switchId was
                // passed to the constructor.
                val viewModel = captured as ExportExcelViewModel
                // Calling collectAsState with no initial value means exportOptionsState is a
                // StateFlow. The current options are therefore available on the first frame, and
                // every later emission recomposes the rows that read state.value.
                val state = viewModel.exportOptionsState.collectAsState()
                // Padding comes before background in the chain, so the 16dp top gap lies outside
                // the surface-coloured card rather than inside its rounded corners.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp)),
                ) {
                    // Every row follows this pattern: full width, vertically centred, a label that
                    // grows and a checkbox at the trailing edge.
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the label all width left after the checkbox has been
                        // measured, which pins every checkbox to the same right-hand column.
                        Text(text = "书名", modifier = Modifier.weight(1f))
                        // remember(viewModel) keeps one callback object per view model across
                        // recompositions, so Checkbox sees a stable onCheckedChange. A different
                        // view model instance builds a fresh callback.
                        Checkbox(
                            checked = state.value.exportName,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 7) },
                        )
                    }
                    // Dividers sit only between rows and reuse the sectionItem modifier, so they
                    // line up with the row content.
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "封面", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportCover,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 9) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "作者", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportAuthor,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 10) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "译者", modifier = Modifier.weight(1f))
                        // The integers passed to ExportOptionCheckedChange run 7, 9, 10 for the
                        // first three rows, 0 through 6 for the next seven and 8 for the last, so
                        // each value from 0 to 10 occurs exactly once. When moving or adding a
                        // row, keep its integer, its label and its state field together.
                        Checkbox(
                            checked = state.value.exportTranslator,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 0) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "字数", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportWordCount,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 1) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "价格", modifier = Modifier.weight(1f))
                        // As in every row, the checked value and the callback must refer to the
                        // same option. Swapping only one of them would show one field while
                        // toggling another.
                        Checkbox(
                            checked = state.value.exportPrice,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 2) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "出版社", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportPublisher,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 3) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "出版时间", modifier = Modifier.weight(1f))
                        // This row's label is the longest. Because of the weight, a longer label
                        // wraps inside its own space and does not push the checkbox out of line.
                        Checkbox(
                            checked = state.value.exportPublishTime,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 4) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "ISBN", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportISBN,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 5) },
                        )
                    }
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "来源", modifier = Modifier.weight(1f))
                        Checkbox(
                            checked = state.value.exportSource,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 6) },
                        )
                    }
                    // This is the last of ten dividers. No divider follows the final row, so the
                    // card ends directly at its rounded bottom edge.
                    HorizontalDivider(modifier = Modifier.sectionItem())
                    Row(
                        modifier = Modifier.sectionItem().fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "简介", modifier = Modifier.weight(1f))
                        // The final row passes 8, which completes the set of integers from 0 to 10
                        // used across the eleven checkboxes.
                        Checkbox(
                            checked = state.value.exportSummary,
                            onCheckedChange = remember(viewModel) { ExportOptionCheckedChange(viewModel, 8) },
                        )
                    }
                }
            }
        }
    }
}
