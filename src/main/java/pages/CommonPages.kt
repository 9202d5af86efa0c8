/*
 * Lays out the book widget config page as one scrolling column. The page reads the config and
 * duration flows from the view model as Compose state, and routes option taps through two setters
 * that are kept for each view model.
 */
package pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigViewModel
import com.valdelor.book.pkg.widget.book.BookWidgetConfigSetter
import com.valdelor.book.pkg.widget.book.WidgetPreviewContent
import com.valdelor.book.pkg.widget.compose.ClickActionOption
import com.valdelor.book.pkg.widget.compose.SummaryTypeOption
import com.valdelor.book.pkg.widget.compose.WidgetFrame
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType

/**
 * The book widget's config page: a preview of the widget, its book ([onSelectBook] opens the book
 * selector), which books the summary counts, what a tap on the widget opens, and [onSave]. Until
 * the view model has loaded a config only the save button shows.
 */
@Composable
fun BookWidgetConfigContent(
    viewModel: BaseBookWidgetConfigViewModel,
    modifier: Modifier = Modifier,
    onSelectBook: () -> Any?,
    onSave: () -> Any?,
) {
    // collectAsState recomposes the page on every emission; while the config value is null, the
    // let below is skipped.
    val configState = viewModel.configStateFlow.collectAsState()
    val durationInfo = viewModel.durationInfoStateFlow.collectAsState()
    // Keyed on viewModel, so the same setter instances survive recomposition and are rebuilt only
    // for a different view model. The two setters differ only in the number passed: 0 for the
    // summary-type row and 1 for the click-action row.
    val onSummaryType = remember(viewModel) { BookWidgetConfigSetter(viewModel, 0) }
    val onClickAction = remember(viewModel) { BookWidgetConfigSetter(viewModel, 1) }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        configState.value?.let { config ->
            WidgetFrame(config) { WidgetPreviewContent(durationInfo)(config) }
            // A config without a book shows an empty value instead of failing.
            SettingsItemCard(title = "书籍", value = config.book?.name.orEmpty(), onClick = { onSelectBook() })
            Text(text = "统计范围", style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // One option per enum entry, so a new summary type appears here without changes to
                // this page.
                BookWidgetSummaryType.entries.forEach { SummaryTypeOption(it, onSummaryType) }
            }
            Text(text = "点击小组件", style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                BookWidgetClickAction.entries.forEach { ClickActionOption(it, onClickAction) }
            }
        }
        // The save button sits outside the let, so it is shown and clickable even before a config
        // has loaded. Whatever onSave returns is ignored.
        Button(onClick = { onSave() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = "保存")
        }
    }
}
