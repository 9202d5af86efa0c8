/*
 * Renders a book's notes page with Jetpack Compose. BookNotePage reads chapter, selector and
 * selected-count state from a BookNoteViewModel, and the book id from a BookDetailViewModel scoped
 * to the activity. It chooses which list to show from the chapter display mode and passes
 * everything to BookNoteBody as plain values and callbacks. BookNoteBody flattens chapters and
 * notes into one lazy list and keeps per-chapter expand flags locally. While multi-select is on,
 * it swaps the chapter header for a selection bar and shows an action bar. A local sheet state
 * chooses between two option sheets: one changes the chapter display mode, the other starts a
 * move.
 */
@file:JvmName("BookNoteComposablesKt")
package com.valdelor.book.pkg.ui.book.note

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.compose.dialog.SheetOption
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote
import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType
import chapter.ChapterLevel2
import org.koin.androidx.compose.koinViewModel
import app.util3.isSelecting

/**
 * Shows a modal sheet with a title and one tappable row per option, marking each option whose
 * selected flag is set with a check icon. Rows only call the option's own onClick, so closing the
 * sheet after a choice is up to the caller; BookNotePage does this by clearing its sheet state
 * inside each option.
 */
@Composable
public fun showOptionsDialog(
    title: String,
    onDismiss: () -> Unit,
    options: List<SheetOption>,
) {
    ModalSurface(true, onDismiss) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            options.forEach { option ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = option.onClick)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight pushes the optional check icon to the far end of the row whatever
                    // the label length.
                    Text(text = option.label, modifier = Modifier.weight(1f))
                    if (option.selected) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * All data and actions come from the caller; the only local state is the per-chapter expand map.
 * notes may mix ChapterLevel2 entries with other items. Only ChapterLevel2 and SelectableNote
 * items are drawn, so any other item type enters the list but renders nothing.
 */
@Composable
public fun BookNoteBody(
    bookChapterState: ChapterNote,
    selector: SelectorState?,
    selectedCount: Int,
    notes: List<Any>,
    onChapterVisibilityChanged: () -> Unit,
    onToggleExpandOrCollapse: () -> Unit,
    onToggleMultiSelect: () -> Unit,
    onToggleSelectAll: (Boolean) -> Unit,
    onNoteClick: (SelectableNote) -> Unit,
    onNoteLongClick: (SelectableNote) -> Unit,
    onNoteDoubleClick: (SelectableNote) -> Unit,
    onAddToTag: () -> Unit,
    onToggleFavorite: () -> Unit,
    onTransToBook: () -> Unit,
    onMergeNotes: () -> Unit,
    onDelete: () -> Unit,
) {
    val expand = bookChapterState.expand
    // Read once per composition and shared by the header, the cards and the action bar, so they
    // all switch together.
    val isSelecting = selector.isSelecting()
    // Per-chapter expand state; chapters without an entry follow the global expand flag
    val expandStates = remember { mutableStateMapOf<Any?, Boolean>() }
    // Seeds an entry only for chapters seen for the first time, so a chapter the user toggled
    // keeps its own state when notes is replaced.
    LaunchedEffect(notes) {
        notes.filterIsInstance<ChapterLevel2>().forEach { chapter ->
            if (chapter.chapter.id !in expandStates) {
                expandStates[chapter.chapter.id] = bookChapterState.expand
            }
        }
    }
    // When the global expand flag flips, every chapter now in notes is overwritten with it,
    // discarding per-chapter toggles. Entries for chapters no longer in notes stay in the map.
    LaunchedEffect(expand) {
        notes.filterIsInstance<ChapterLevel2>().forEach { chapter ->
            expandStates[chapter.chapter.id] = bookChapterState.expand
        }
    }
    // Flattens the tree into rows: each chapter is followed by its SelectableNote children only
    // while it is expanded. Chapter A (2 notes, expanded) and chapter B (3 notes, collapsed) give
    // A, note, note, B, which is four rows. The fallback to expand matters because the seeding
    // effects run after the first composition, so the map is still empty on the first frame.
    val showList = buildList<Any> {
        for (item in notes) {
            if (item is ChapterLevel2) {
                add(item)
                if (expandStates[item.chapter.id] ?: expand) {
                    addAll(item.children.filterIsInstance<SelectableNote>())
                }
            } else {
                add(item)
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The fixed 44dp slot holds either the header or the selection bar, so switching modes
        // does not shift the list. Both slide in from above, since the offset is minus their full
        // height.
        Column(modifier = Modifier.height(44.dp)) {
            AnimatedVisibility(
                visible = !isSelecting,
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it },
            ) {
                ChapterHeader(
                    chapter = bookChapterState,
                    onClickShow = onChapterVisibilityChanged,
                    onClickExpand = onToggleExpandOrCollapse,
                )
            }
            AnimatedVisibility(
                visible = isSelecting,
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it },
            ) {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onToggleMultiSelect) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                    Text(text = selectedCount.toString(), modifier = Modifier.weight(1f))
                    // The checkbox appears checked whenever at least one note is selected, and it
                    // passes the toggled value on. With 3 selected, a tap sends false to
                    // onToggleSelectAll.
                    Checkbox(checked = selectedCount > 0, onCheckedChange = onToggleSelectAll)
                }
            }
        }
        // Weight lets the list take whatever height is left between the top slot and the bottom
        // action bar.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(vertical = 0.dp),
        ) {
            items(showList) { item ->
                when (item) {
                    is ChapterLevel2 -> {
                        // Uses the same fallback as showList, so the row's arrow state and its
                        // visible children always agree.
                        val expanded = expandStates[item.chapter.id] ?: bookChapterState.expand
                        ChapterItem(
                            chapter = item,
                            expand = expanded,
                            onExpand = { expandStates[item.chapter.id] = !expanded },
                        )
                    }
                    is SelectableNote -> NoteCard(
                        note = item,
                        selectMode = isSelecting,
                        onClick = { onNoteClick(item) },
                        onLongClick = { onNoteLongClick(item) },
                        onDoubleClick = { onNoteDoubleClick(item) },
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                }
            }
        }
        // The action bar slides up from below, using a positive offset of its full height.
        AnimatedVisibility(
            visible = isSelecting,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // Counts checked notes across allChapters, whatever the current display mode. It adds
            // the checked children of each chapter to the checked top-level notes. A chapter with
            // 2 checked children plus one checked loose note gives 3, which enables merge. The
            // count only runs while the bar is composed, that is while it is shown or animating
            // out.
            val checkedCount = bookChapterState.allChapters.sumOf { item ->
                when (item) {
                    is ChapterLevel2 -> item.children.count { it is SelectableNote && it.isChecked }
                    is SelectableNote -> if (item.isChecked) 1 else 0
                    else -> 0
                }
            }
            // isCollected is passed as false here, so the collect label always shows its first
            // text choice.
            BookNoteActionBar(
                canMerge = checkedCount > 1,
                isCollected = false,
                onAddToTag = onAddToTag,
                onAddToCollect = onToggleFavorite,
                onTransToBook = onTransToBook,
                onMergeNotes = onMergeNotes,
                onDelete = onDelete,
            )
        }
    }
}

/**
 * Lays out five equally weighted labels in a 48dp strip topped by a faint divider, each forwarding
 * to one callback. canMerge enables or dims the merge label. isCollected chooses between two texts
 * for the collect label.
 */
@Composable
public fun BookNoteActionBar(
    canMerge: Boolean,
    isCollected: Boolean,
    onAddToTag: () -> Unit,
    onAddToCollect: () -> Unit,
    onTransToBook: () -> Unit,
    onMergeNotes: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .height(48.dp)
            .background(MaterialTheme.colorScheme.background),
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        )
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionLabel(text = "\u6807\u7b7e", onClick = onAddToTag, modifier = Modifier.weight(1f))
            ActionLabel(text = "\u79fb\u52a8", onClick = onTransToBook, modifier = Modifier.weight(1f))
            // When canMerge is false, ActionLabel attaches no click handler, so taps on this label
            // do nothing, and the label is drawn at 0.55 alpha.
            ActionLabel(
                text = "\u5408\u5e76",
                onClick = onMergeNotes,
                modifier = Modifier.weight(1f),
                enabled = canMerge,
                color = if (canMerge) MaterialTheme.colorScheme.onBackground else
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            )
            ActionLabel(
                text = if (isCollected) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf",
                onClick = onAddToCollect,
                modifier = Modifier.weight(1f),
            )
            // Delete stays clickable but uses the same 0.55 alpha as the disabled merge label.
            ActionLabel(
                text = "\u5220\u9664",
                onClick = onDelete,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            )
        }
    }
}

/**
 * Shows the strings as a horizontal row of small labels spaced 8dp apart. Size and position come
 * entirely from the caller's modifier.
 */
@Composable
public fun BookNoteSheetContent(
    list: List<String>,
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(list) { item ->
            Text(text = item, style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
public fun BookNotePage() {
    val viewModel: BookNoteViewModel = koinViewModel()
    // Precondition: the page must be hosted in a ComponentActivity, because the cast throws
    // otherwise.
    val activity = LocalActivity.current as ComponentActivity
    // Using the activity as the store owner returns the activity-wide BookDetailViewModel instance
    // rather than one scoped to this screen, and bookId is read from that instance.
    val bookViewModel: BookDetailViewModel = koinViewModel(viewModelStoreOwner = activity)
    val bookId = bookViewModel.bookId
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is null when the context is not a FragmentActivity. Tag and move actions that need it
    // are then skipped without any feedback.
    val fragmentActivity = context as? FragmentActivity
    // null means no sheet is shown. Setting a BookNoteSheet value opens the matching dialog in the
    // when block below.
    var sheet by remember { mutableStateOf<BookNoteSheet?>(null) }
    // Pushes the book id to the note view model on first composition and again whenever it
    // changes.
    LaunchedEffect(bookId) {
        viewModel.setBookId(bookId)
    }
    // Refresh the notes whenever the page comes back to the foreground
    DisposableEffect(lifecycleOwner, bookId) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added to a lifecycle that is already resumed is dispatched the
                // catch-up events, ON_RESUME included. So refresh also runs right after
                // registration, not only on later returns to the foreground.
                viewModel.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val chapterState by viewModel.chapterStateReadOnly.collectAsState()
    val selectorState by viewModel.selectorState.collectAsState()
    val selectedCount by viewModel.selectedCount.collectAsState()
    // Chooses which list feeds the body from the display mode: SHOW_ALL uses allChapters,
    // SHOW_ONLY_NOTE uses chapters, and HIDE uses notes.
    val notes = when (chapterState.showChapter) {
        ShowChapterType.SHOW_ALL -> chapterState.allChapters
        ShowChapterType.SHOW_ONLY_NOTE -> chapterState.chapters
        ShowChapterType.HIDE -> chapterState.notes
    }
    BookNoteBody(
        bookChapterState = chapterState,
        selector = selectorState,
        selectedCount = selectedCount as Int,
        notes = notes,
        onChapterVisibilityChanged = { sheet = BookNoteSheet.ChapterVisibility },
        onToggleExpandOrCollapse = { viewModel.toggleExpand() },
        onToggleMultiSelect = { viewModel.toggleMultiSelect() },
        onToggleSelectAll = { checked -> viewModel.selectAll(checked) },
        onNoteClick = { note ->
            if (selectorState.isSelecting()) viewModel.toggleNoteChecked(note) else viewModel.openNote(note)
        },
        onNoteLongClick = { note ->
            if (!selectorState.isSelecting()) viewModel.enterMultiSelect(note)
        },
        onNoteDoubleClick = { note -> viewModel.editNote(note) },
        onAddToTag = { fragmentActivity?.let { viewModel.addToTag(it) } },
        onToggleFavorite = { viewModel.toggleFavorite() },
        onTransToBook = { sheet = BookNoteSheet.MoveTarget },
        onMergeNotes = { viewModel.mergeSelectedNotes() },
        onDelete = { viewModel.deleteAllSelectedNotes() },
    )
    // Each option's action both sets the display mode and clears sheet, so the dialog closes as
    // soon as a choice is made.
    when (sheet) {
        BookNoteSheet.ChapterVisibility -> showOptionsDialog(
            title = "\u663e\u793a\u7ae0\u8282",
            onDismiss = { sheet = null },
            options = listOf(
                SheetOption(
                    stringResource(R.string.show_chapter_all),
                    chapterState.showChapter == ShowChapterType.SHOW_ALL,
                ) {
                    viewModel.setShowChapter(ShowChapterType.SHOW_ALL)
                    sheet = null
                },
                SheetOption(
                    stringResource(R.string.show_chapter_only_note),
                    chapterState.showChapter == ShowChapterType.SHOW_ONLY_NOTE,
                ) {
                    viewModel.setShowChapter(ShowChapterType.SHOW_ONLY_NOTE)
                    sheet = null
                },
                SheetOption(
                    stringResource(R.string.hide_chapter),
                    chapterState.showChapter == ShowChapterType.HIDE,
                ) {
                    viewModel.setShowChapter(ShowChapterType.HIDE)
                    sheet = null
                },
            ),
        )
        BookNoteSheet.MoveTarget -> showOptionsDialog(
            title = "\u79fb\u52a8\u5230",
            onDismiss = { sheet = null },
            options = listOf(
                SheetOption(stringResource(R.string.move_to_book), false) {
                    // The sheet is cleared before the null check, so the dialog closes even when
                    // no FragmentActivity is available and the move is skipped.
                    sheet = null
                    if (fragmentActivity != null) {
                        viewModel.moveToBook(fragmentActivity, bookViewModel.bookId)
                    }
                },
                SheetOption(stringResource(R.string.move_to_chapter), false) {
                    sheet = null
                    if (fragmentActivity != null) {
                        // Passes the full chapter list whatever the current display mode, so all
                        // chapters are offered as targets.
                        viewModel.moveToChapter(fragmentActivity, chapterState.allChapters)
                    }
                },
            ),
        )
        null -> {}
    }
}

/**
 * Shows two tappable text links: the first toggles global expansion and the second opens the
 * display-mode sheet. Each link's text reflects the current state, the expand flag for the first
 * and showChapter for the second. It fills the 44dp slot height so the links are centred
 * vertically.
 */
@Composable
public fun ChapterHeader(
    chapter: ChapterNote,
    onClickShow: () -> Unit,
    onClickExpand: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(4.dp))
        val text = when (chapter.showChapter) {
            ShowChapterType.SHOW_ALL -> stringResource(R.string.show_chapter_all)
            ShowChapterType.SHOW_ONLY_NOTE -> stringResource(R.string.show_chapter_only_note)
            ShowChapterType.HIDE -> stringResource(R.string.hide_chapter)
        }
        // Shows the collapse text while chapters are expanded, so the label names the action a tap
        // will take.
        val expandText = stringResource(if (chapter.expand) R.string.collapse_chapter else R.string.expand_chapter)
        Text(
            text = expandText,
            modifier = Modifier.clickable(onClick = onClickExpand),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClickShow),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Draws one chapter row: its title, a count badge, and tap-to-toggle expansion with no ripple. A
 * divider is drawn under the row only when the chapter is collapsed, separating it from the next
 * row. An expanded chapter is followed directly by its note cards.
 */
@Composable
public fun ChapterItem(
    chapter: ChapterLevel2,
    expand: Boolean,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .composed {
                    // Wrapped in composed so that remember for the interaction source runs in a
                    // composition context tied to this modifier. A null indication removes the
                    // press ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onExpand,
                    )
                }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Second-level chapters are indented
            if (chapter.chapter.level == 2) {
                Spacer(modifier = Modifier.width(20.dp))
            }
            Text(
                text = chapter.chapter.title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
                    .defaultMinSize(minWidth = 18.dp, minHeight = 20.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = chapter.children.size.toString(),
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Serif,
                        lineHeight = 10.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
        }
        if (!expand) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
            )
        }
    }
}

/**
 * A label cell fills the parent's height so the whole cell is the tap target. When disabled, no
 * clickable is attached at all. Its colour is entirely up to the caller and does not follow
 * enabled.
 */
@Composable
public fun ActionLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.onBackground,
) {
    Box(
        modifier = if (enabled) {
            modifier.fillMaxHeight().composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            }
        } else {
            modifier.fillMaxHeight()
        },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows a flat card with the note text and routes tap, long press and double tap through
 * combinedClickable. Because a double-tap handler is set, a single tap fires only after the
 * double-tap timeout passes. A checked note's background is tinted with the primary colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun NoteCard(
    note: SelectableNote,
    selectMode: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDoubleClick: () -> Unit,
    modifier: Modifier,
) {
    // Checked notes get a tinted background
    val containerColor = if (note.isChecked) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .combinedClickable(
                    onLongClick = onLongClick,
                    onDoubleClick = onDoubleClick,
                    onClick = onClick,
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = note.note.note,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            if (selectMode) {
                // The null callback leaves the checkbox with no click handler of its own, so it
                // only reflects isChecked. Checking happens through the card's onClick.
                Checkbox(checked = note.isChecked, onCheckedChange = null)
            }
        }
    }
}
