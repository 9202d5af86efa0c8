/*
 * Builds the picker for the clipboard source type. Kind 0 wraps the picker in a titled AppSection,
 * and any other kind draws a horizontal LazyRow of chips. The row's item content comes from
 * SupportTypeRowContent, which marks the chip that matches selectedType and reports taps through
 * onTypeSelected.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType

// kind 0: source section item, otherwise: the horizontal list of source types
class SourceSectionContent(private val types: List<ClipboardSupportType>, private val selectedType: ClipboardSupportType?, private val onTypeSelected: (ClipboardSupportType) -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> AppSection(
                title = stringResource(R.string.clipboard_import_source_header),
            ) {
                // This creates a second instance with kind 1 and invokes it at once, so the
                // section and the bare row share the same chip list.
                SourceSectionContent(types, selectedType, onTypeSelected, 1)(this)
            }

            else -> LazyRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(types, selectedType, onTypeSelected) {
                    // The row content object is kept until types, selectedType or onTypeSelected
                    // changes. A new onTypeSelected lambda on each recomposition would rebuild it
                    // every time.
                    SupportTypeRowContent(types, selectedType, onTypeSelected)
                },
            )
        }
    }
}
