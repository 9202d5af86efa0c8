/*
 * Renders the bookshelf as a list of books grouped by the first letter of a pinyin sort key. The
 * list has sticky section headers, a side index bar for jumping between sections, and selection
 * and delete controls. BookShelfScreen gets a BookShelfViewModel scoped to the activity and the
 * list style from app settings, then passes both to BookShelfHeaderList, which collects books and
 * selection state from the view model. toSortKey orders and buckets the books. The section start
 * positions let both the scroll-tracking highlight and IndexBar's jumps map between section titles
 * and lazy-list item indices.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.book.BookItem
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import pinyin.PinyinUtils
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.panda.shared.domain.selector.SelectorState

/**
 * Fixed pinyin for specific name prefixes; toSortKey checks these before falling back to
 * PinyinUtils, so a matching title gets this spelling followed by the converted rest of the name.
 */
private val prefixPinyin = mapOf(
    "\u957f\u5b89" to "changan",
)

/**
 * Builds the sectioned list and keeps the index bar's highlight, visibility and scroll jumps
 * consistent with the sections. When there are no books, it shows emptyContent in the remaining
 * height instead of the list.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun BookShelfHeaderList(
    viewModel: BookShelfViewModel,
    style: BookListStyle,
    modifier: Modifier = Modifier,
    emptyContent: @Composable () -> Unit,
) {
    val books by viewModel.books.collectAsStateWithLifecycle()
    val selectorState by viewModel.selectorState.collectAsStateWithLifecycle()
    val checkedCount = viewModel.selectedCount.collectAsStateWithLifecycle().value as Int
    // Editing drives both selection bars and whether each BookItem is shown as selectable.
    val editing = (selectorState as SelectorState?).isSelecting

    // Sections keyed by the upper-case first letter of the pinyin sort key, "#" for anything else
    val groups = remember(books) {
        // Books are sorted by sort key before grouping, and groupBy keeps the order in which items
        // arrive, so each section's books stay in pinyin order. The sections themselves are then
        // ordered by BookShelfSectionComparator.
        books
            .sortedWith(compareBy { toSortKey(it.book.name) })
            .groupBy { item ->
                val first = toSortKey(item.book.name).firstOrNull()
                // Only lower-case a to z count as letters because toSortKey lower-cases its
                // result; a key of "#" from an empty name also lands in "#".
                if (first != null && first in 'a'..'z') first.uppercase() else "#"
            }
            .map { (title, items) -> BookShelfPinyinSection(title, items) }
            .sortedWith(BookShelfSectionComparator())
    }
    // Section titles in display order; an index into this list is what IndexBar selects and what
    // currentIndex reports.
    val indexList = remember(groups) { groups.map { it.title } }
    // Position of each section header in the lazy list: one header row plus the book rows
    val sectionPositions = remember(groups, style) {
        // Running item index: each section takes one sticky-header item plus its row items. For
        // example, with GRID_3, a section of 5 books has (5+2)/3 = 2 rows and starts at 0, so the
        // next section starts at 3.
        var position = 0
        groups.associate { group ->
            val rows = when (style) {
                BookListStyle.LINEAR -> group.books.size
                BookListStyle.GRID_3 -> (group.books.size + 2) / 3
                else -> (group.books.size + 3) / 4
            }
            val start = position
            position += rows + 1
            group.title to start
        }
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // showIndexBar is visibility, isDragging marks an active index-bar gesture, the two touched
    // flags track where a finger is down, and selectedIndex is the highlighted index entry.
    var showIndexBar by remember { mutableStateOf(false) }
    var isDragging by remember { mutableStateOf(false) }
    var indexBarTouched by remember { mutableStateOf(false) }
    var listTouched by remember { mutableStateOf(false) }
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Recomputed only when the first visible item changes, so scrolling doesn't recompose the
    // whole list on every frame.
    val currentIndex by remember(indexList, sectionPositions) {
        derivedStateOf {
            val firstVisible = listState.firstVisibleItemIndex
            // Picks the last section whose header starts at or before the first visible item. With
            // starts A=0, B=3, C=7 and first visible item 5, the result is 1 (B). If no section
            // qualifies, indexOfLast returns -1, and the result is clamped to 0.
            indexList.indexOfLast { (sectionPositions[it] ?: 0) <= firstVisible }.coerceAtLeast(0)
        }
    }

    // While the finger is on the index bar, the highlight follows the finger rather than the
    // scroll position, so scroll updates from the jump don't fight the drag.
    LaunchedEffect(currentIndex, isDragging) {
        if (!isDragging) selectedIndex = currentIndex
    }
    // The bar stays visible while either the list or the bar is touched, and hides once both flags
    // are false.
    LaunchedEffect(listTouched, indexBarTouched) {
        showIndexBar = listTouched || indexBarTouched
    }

    Column(modifier = modifier) {
        AnimatedVisibility(
            visible = editing,
            enter = slideInVertically { -it },
            exit = slideOutVertically { -it },
        ) {
            SelectionBar(
                count = checkedCount,
                selecting = (selectorState as SelectorState?).isSelecting,
                onSelectAll = { viewModel.setAllSelected(true) },
                onCancel = { viewModel.exitSelecting() },
            )
        }
        // The weight makes the list or empty content take the height left between the top and
        // bottom selection bars.
        if (books.isEmpty()) {
            Box(modifier = Modifier.weight(1f)) {
                emptyContent()
            }
        } else {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        // requireUnconsumed = false lets this parent still see presses that the
                        // list or its items have already consumed, so any touch on the list
                        // reveals the index bar.
                        awaitEachGesture {
                            awaitFirstDown(requireUnconsumed = false)
                            listTouched = true
                            showIndexBar = true
                            waitForUpOrCancellation()
                            listTouched = false
                        }
                    }
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    groups.forEach { group ->
                        stickyHeader(key = "title_${group.title}") {
                            BookGroupHeader(group.title, group.books.size)
                        }
                        val columns = when (style) {
                            BookListStyle.LINEAR -> 1
                            BookListStyle.GRID_3 -> 3
                            else -> 4
                        }
                        // The last row of a section may be short; repeat below adds one weighted
                        // Spacer per missing column so books keep the same width. For example, 5
                        // books in 3 columns give rows of 3 and 2, and the second row gets one
                        // Spacer.
                        items(group.books.chunked(columns)) { row ->
                            Row(modifier = Modifier.fillMaxWidth()) {
                                row.forEach { item ->
                                    BookItem(
                                        book = item,
                                        selectable = editing,
                                        onBookClick = { onBookClick(viewModel, item, editing) },
                                        onBookLongClick = { BookShelfCheckLambda(viewModel, item, editing) },
                                        onBookCheckChange = { book, checked -> viewModel.setBookChecked(book.book.id, checked) },
                                        modifier = Modifier.weight(1f),
                                    )
                                }
                                repeat(columns - row.size) { Spacer(modifier = Modifier.weight(1f)) }
                            }
                        }
                    }
                }
                // The bar appears only with at least two sections, since one section has nowhere
                // to jump.
                androidx.compose.animation.AnimatedVisibility(
                    visible = showIndexBar && indexList.size > 1,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 6.dp),
                    enter = fadeIn(tween(180)),
                    exit = fadeOut(tween(180)),
                ) {
                    IndexBar(
                        list = indexList,
                        selectedIndex = selectedIndex,
                        selecting = isDragging,
                        onDragStart = {
                            isDragging = true
                            indexBarTouched = true
                            showIndexBar = true
                        },
                        onDragEnd = {
                            isDragging = false
                            indexBarTouched = false
                        },
                        onSelect = { index ->
                            if (index != selectedIndex) {
                                selectedIndex = index
                                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            }
                            scope.launch {
                                // Looks up the section's start item; a missing title falls back to
                                // the top of the list.
                                listState.scrollToItem(sectionPositions[indexList[index]] ?: 0)
                            }
                        },
                    )
                }
            }
        }
        AnimatedVisibility(
            visible = editing,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Ids are read from the view model when the button is tapped, and deleteBooks runs
                // in the composition's coroutine scope.
                TextButton(onClick = { scope.launch { deleteBooks(viewModel, viewModel.getCheckedBookIds()) } }) {
                    Text("删除")
                }
            }
        }
    }
}

/**
 * Vertical strip of section titles. The item under the finger is reported as an index through
 * onSelect, and drag start and end are reported so the caller can freeze scroll tracking.
 */
@Composable
internal fun IndexBar(
    list: List<String>,
    selectedIndex: Int,
    selecting: Boolean,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    // Also keeps indexAtOffset and coerceIn below from seeing an empty list, whose lastIndex is
    // -1.
    if (list.isEmpty()) return

    val itemHeight = 18.dp
    // Pointer positions arrive in pixels, so the fixed row height is converted once for the
    // offset-to-index division.
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    // Clamped so a selectedIndex from a longer, older list still highlights a valid entry.
    val current = selectedIndex.coerceIn(0, list.lastIndex)
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .width(28.dp)
            .pointerInput(list) {
                // A press without a drag still selects the section under the finger. The drag
                // state ends once the finger is up or the gesture is cancelled, not when the drag
                // below consumes the moves.
                awaitEachGesture {
                    val down = awaitFirstDown()
                    onDragStart()
                    indexAtOffset(list, down.position.y, itemHeightPx)?.let(onSelect)
                    // Waits until no pointer is pressed, so onDragEnd comes after the last finger
                    // lifts, even if the drag detector below consumed the moves.
                    do {
                        val event = awaitPointerEvent()
                    } while (event.changes.any { it.pressed })
                    onDragEnd()
                }
            }
            .pointerInput(list) {
                // Keyed on list, so the gesture handlers restart with the new titles when the
                // sections change.
                detectVerticalDragGestures(
                    onDragStart = { offset ->
                        onDragStart()
                        indexAtOffset(list, offset.y, itemHeightPx)?.let(onSelect)
                    },
                    onDragEnd = onDragEnd,
                    onDragCancel = onDragEnd,
                ) { change, _ ->
                    indexAtOffset(list, change.position.y, itemHeightPx)?.let(onSelect)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        list.forEachIndexed { index, title ->
            val selected = index == current
            // Each entry animates its own scale, so moving the selection grows the new letter and
            // shrinks the old one at the same time.
            val scale by animateFloatAsState(
                targetValue = if (selected) 1.45f else 1f,
                animationSpec = tween(durationMillis = 120),
                label = "bookShelfIndexScale",
            )
            Text(
                text = title,
                modifier = Modifier
                    .height(itemHeight)
                    .fillMaxWidth()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    },
                color = if (selected) colors.primary else colors.onBackground.copy(alpha = 0.55f),
                fontWeight = if (!selected && !selecting) FontWeight.Normal else FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Entry point: gets the shared view model, reads the list style from settings, and shows an empty
 * filling box when there are no books.
 */
@Composable
fun BookShelfScreen(appConfigViewModel: AppConfigViewModel = koinInject()) {
    val activity = LocalActivity.current as ComponentActivity
    // Using the activity as the ViewModelStoreOwner gives every caller in the same activity the
    // same BookShelfViewModel instance.
    val viewModel: BookShelfViewModel = koinViewModel(viewModelStoreOwner = activity)
    val bookListStyle = appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle().value.bookListStyle
    BookShelfHeaderList(
        viewModel = viewModel,
        style = bookListStyle,
        emptyContent = { Box(modifier = Modifier.fillMaxSize()) },
    )
}

/**
 * Section header showing the letter on the left and the book count on the right.
 */
@Composable
internal fun BookGroupHeader(title: String, count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .height(44.dp)
            .padding(top = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "${count}本",
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
private fun SelectionBar(
    count: Int,
    selecting: Boolean,
    onSelectAll: () -> Unit,
    onCancel: () -> Unit,
) {
    // The count text is centred in the Box, and the Row on top of it pushes the two buttons to
    // opposite ends with a weighted Spacer.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "已选择${count}本书籍",
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onSelectAll) {
                Text("全选")
            }
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onCancel) {
                // The right-hand label depends on selecting.
                Text(if (selecting) "完成" else "取消")
            }
        }
    }
}

/**
 * Maps a vertical pixel offset inside the index bar to an entry index. With 36px rows, an offset
 * of 40 gives 40/36 = 1.11, which truncates to 1. Offsets above the bar are clamped to 0 and
 * offsets below it to the last index. The list must be non-empty, because coerceIn with an upper
 * bound of -1 throws.
 */
internal fun indexAtOffset(list: List<String>, offset: Float, itemHeight: Float): Int? {
    val value = (offset / itemHeight).toInt().coerceIn(0, list.lastIndex)
    return if (value >= 0 && value < list.size) value else null
}

/**
 * In selection mode a tap flips the book's checked state using the isChecked value captured in the
 * item; otherwise it starts BookActivity for the book's id.
 */
internal fun onBookClick(viewModel: BookShelfViewModel, book: SelectableBook, selecting: Boolean) {
    if (selecting) {
        viewModel.setBookChecked(book.book.id, !book.isChecked)
        return
    }
    BookActivity.start(book.book.id)
}

/**
 * Produces the string used for both sorting and section letters. Surrounding whitespace and then
 * opening bracket and quote characters are trimmed from both ends. An empty result becomes "#".
 */
internal fun toSortKey(name: String): String {
    val cleaned = name.trim().trim('《', '〈', '“', '‘', '「', '『', '【', '[', '(', '"', '\'')
    if (cleaned.isEmpty()) return "#"

    // Only the first matching prefix is used; the rest of the name is converted separately and
    // appended after the fixed spelling.
    for ((prefix, pinyin) in prefixPinyin) {
        if (cleaned.startsWith(prefix)) {
            return pinyin + PinyinUtils.toPinyin(cleaned.removePrefix(prefix)).lowercase()
        }
    }
    // Lower-casing keeps the sort case-insensitive and matches the a to z check in the grouping.
    return PinyinUtils.toPinyin(cleaned).lowercase()
}
