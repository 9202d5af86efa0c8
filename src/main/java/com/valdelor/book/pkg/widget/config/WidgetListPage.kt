/*
 * Draws the widget list with Compose. The two-argument WidgetListPage gets its view model from
 * Koin, collects its state, triggers init once and hands the list to WidgetList. WidgetList lays
 * out a Scaffold with a themed top bar and a LazyColumn of WidgetCard rows. Each WidgetCard turns
 * the widget type into a Chinese label and shows the linked book's cover and name, with
 * placeholder text when no book is linked. The one-argument WidgetListPage only triggers init and
 * draws nothing.
 */
package com.valdelor.book.pkg.widget.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.valdelor.book.pkg.ui.theme.ThemeMarketContent
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import org.koin.androidx.compose.koinViewModel

@Composable
fun WidgetListPage(viewModel: WidgetListViewModel) {
    // A Unit key means init runs once when the page enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
}

@Composable
internal fun WidgetList(
    widgets: List<WidgetConfig>,
    onBackClick: () -> Unit,
    onWidgetClick: (WidgetConfig) -> Unit,
) {
    Scaffold(
        topBar = {
            // Kind 2 of ThemeMarketContent is the widget list's titled top bar.
            ThemeMarketContent(2, onBackClick).invoke(currentComposer, 0)
        },
    ) { inset ->

        val onBackClickState = rememberUpdatedState(onWidgetClick)
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(inset),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A row's click reads onBackClickState.value at tap time, so the latest onWidgetClick
            // given to WidgetList is called even if the row was composed earlier.
            items(count = widgets.size) { index ->
                WidgetCard(widgets[index]) { onBackClickState.value(widgets[index]) }
            }
        }
    }
}

@Composable
fun WidgetCard(config: WidgetConfig, onBackClick: () -> Unit) {
    // The when has no else branch, so adding a WidgetType constant stops compilation until it gets
    // a label here. NOTE and NOTE_GLANCE get different labels.
    val typeLabel = when (config.widgetType) {
        WidgetType.BOOK -> "纯书籍小组件"
        WidgetType.BOOK_CALENDAR -> "书籍日历小组件"
        WidgetType.BOOK_BAR -> "书籍柱形图小组件"
        WidgetType.NOTE -> "书简"
        WidgetType.SUMMARY_CALENDAR -> "统计日历小组件"
        WidgetType.SUMMARY_BAR -> "统计柱形图小组件"
        WidgetType.NOTE_GLANCE -> "书简小组件"
        WidgetType.RECORD_GLANCE -> "随机记录回顾"
        WidgetType.REVIEW_GLANCE -> "随机书评回顾"
    }
    // A null book or a null name both become "", which the book line below treats as no linked
    // book.
    val bookName = config.book?.name.orEmpty()
    val bookCover = config.book?.cover.orEmpty()

    // clip comes before background so the surface colour follows the rounded corners. padding
    // comes after clickable so the padded area also takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onBackClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty cover path is passed as no image
        AsyncImage(
            model = bookCover.takeIf { it.isNotEmpty() },
            contentDescription = null,
            modifier = Modifier
                .height(60.dp)
                .aspectRatio(1.43f)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column whatever width the image and spacer leave, so long text
        // is cut off with an ellipsis instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "类型: $typeLabel",
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // With a book named X this reads "书籍：《X》"; with an empty name it reads "未关联书籍",
            // meaning no linked book.
            Text(
                text = if (bookName.isNotEmpty()) "书籍：《$bookName》" else "未关联书籍",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
            )
        }
    }
}

@Composable
fun WidgetListPage(
    onBackClick: () -> Unit,
    onWidgetClick: (WidgetConfig) -> Unit,
) {
    // koinViewModel returns the view model held by the current ViewModelStoreOwner, so
    // recomposition reuses the same instance.
    val viewModel: WidgetListViewModel = koinViewModel()
    val widgets by viewModel.state.collectAsState()

    // Like the one-argument overload, init runs once per entry into composition.
    LaunchedEffect(Unit) { viewModel.init() }

    WidgetList(widgets, onBackClick, { onWidgetClick(it) })
}
