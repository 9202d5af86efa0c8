/*
 * Draws the tag selector as a Scaffold: the top bar holds back, the search field and create, the
 * bottom bar holds complete, and the body holds two wrapping rows of chips. The only state kept
 * here is the typed keyword. Filtering, matching and selection belong to the caller, which must
 * pass fresh lists and a fresh hasMatch after each callback for the screen to change.
 */
package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType

/**
 * The tag selector screen: a search box that filters the unselected tags and creates a tag from
 * its keyword, the selected tags (a tap unselects one), the unselected tags (a tap selects one)
 * and the complete button. Create is enabled only while no tag has the keyword as its name
 * ([hasMatch] false), as in the View selector.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagSelectionScreen(
    unselectedTags: List<Tag>,
    selectedTags: List<Tag>,
    hasMatch: Boolean,
    tagType: TagType,
    onBackClick: () -> Unit,
    inputChanged: (String) -> Unit,
    addNewTag: (String) -> Unit,
    selectTag: (Tag) -> Unit,
    unselectTag: (Tag) -> Unit,
    onSave: () -> Unit,
) {
    // rememberSaveable keeps the keyword across configuration changes and saved-state restore. It
    // starts empty, so the field opens blank.
    var keyword by rememberSaveable { mutableStateOf("") }
    // The Scaffold's content padding is applied before the scroll, so the chip rows are not drawn
    // under the top or bottom bar.
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back icon has no content description.
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // Each keystroke sets the local keyword first and then reports it through
                // inputChanged, so the field shows the text at once while the caller refilters.
                // The placeholder uses its own text for BOOK_LIST, and every other tag type shares
                // the other text.
                OutlinedTextField(
                    value = keyword,
                    onValueChange = {
                        keyword = it
                        inputChanged(it)
                    },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    placeholder = {
                        Text(if (tagType == TagType.BOOK_LIST) "搜索或创建书单" else "搜索或创建标签")
                    },
                )
                // The enabled state depends only on hasMatch. The keyword is passed exactly as
                // typed, without trimming.
                TextButton(onClick = { addNewTag(keyword) }, enabled = !hasMatch) {
                    Text("创建")
                }
            }
        },
        bottomBar = {
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text("完成")
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The heading is shown even when no tag is selected.
            Text("已选", style = MaterialTheme.typography.labelLarge)
            // FlowRow wraps chips onto new lines when they pass the width. A tapped chip moves to
            // the other row only once the caller passes updated lists.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Selected chips take the primary colours to set them apart from the others.
                selectedTags.forEach { tag ->
                    AssistChip(
                        onClick = { unselectTag(tag) },
                        label = { Text(tag.name) },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            labelColor = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                }
            }
            // The heading is shown even when the unselected list is empty.
            Text("未选", style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Unselected chips keep the default chip colours, which sets them apart from the
                // primary-coloured selected chips.
                unselectedTags.forEach { tag ->
                    AssistChip(onClick = { selectTag(tag) }, label = { Text(tag.name) })
                }
            }
        }
    }
}
