/*
 * Builds the clipboard note-import screens in Compose. Text is typed or pasted, parsed by
 * ClipboardImportViewModel under a chosen source app, and the parsed notes are listed with
 * checkboxes before being imported into a book. The two ClipboardImportPage overloads hold the
 * text buffer and a coroutine scope, and they forward clicks to suspend calls on the view model.
 * ClipboardImportContent and ClipboardImportBody hold no state and get everything through
 * parameters and callbacks. Which notes are checked lives in the view model: a toggle goes there
 * by list index and comes back through clipboardNotesFlow, and each recomposition recomputes the
 * checked count and the select-all state from it.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import com.valdelor.book.pkg.R

/**
 * A simpler variant that takes a book id: the text field fills the remaining height, and two
 * buttons parse the text and import the notes. Each call runs in this composition's coroutine
 * scope, so a call still pending when the page leaves composition is cancelled.
 */
@Composable
internal fun ClipboardImportPage(
    bookId: String?,
    modifier: Modifier = Modifier,
    viewModel: ClipboardImportViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Kept with remember rather than rememberSaveable, so the typed text does not survive the
    // activity being recreated.
    var content by remember { mutableStateOf("") }

    // Preselect the target book when one was passed in
    LaunchedEffect(bookId) {
        // The effect is keyed on bookId, so the selection runs again only when the id changes. A
        // null or empty id leaves the view model's current selection as it was.
        if (!bookId.isNullOrEmpty()) {
            viewModel.selectBook(bookId)
        }
    }

    Column(modifier = modifier) {
        OutlinedTextField(
            value = content,
            onValueChange = { content = it },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        // This button, labelled with the platform paste string, sends the field's text as it is at
        // click time to parseContent.
        Button(onClick = {
            scope.launch {
                viewModel.parseContent(content)
            }
        }) {
            Text(stringResource(android.R.string.paste))
        }
        Button(onClick = {
            scope.launch {
                viewModel.importNotes()
            }
        }) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * Screen entry point. It collects the view model's book, source and note flows into Compose state
 * and wires the callbacks of ClipboardImportContent, keeping only the editable text locally.
 */
@Composable
fun ClipboardImportPage(
    content: String?,
    onBackClick: () -> Unit,
    onSelectBookClick: () -> Unit,
    viewModel: ClipboardImportViewModel = koinViewModel(),
) {
    val book by viewModel.selectedBookFlow.collectAsState()
    val type by viewModel.importSourceFlow.collectAsState()
    val parsedNotes by viewModel.clipboardNotesFlow.collectAsState()
    // rememberSaveable keeps the typed text across configuration changes. The text starts empty
    // and is not filled from content, which goes to the view model instead.
    var text by rememberSaveable { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    // Runs init on first composition and again only when content changes to a different value.
    LaunchedEffect(content) {
        viewModel.init(content)
    }
    // Paste replaces the whole text with the clipboard's text, and an empty clipboard (getText
    // returning null) leaves it unchanged. Parse and import are launched in the remembered scope
    // because they suspend, while the source and toggle handlers are passed straight through as
    // method references.
    ClipboardImportContent(
        book = book,
        type = type,
        notes = parsedNotes,
        content = text,
        onContentChange = { text = it },
        onPasteClick = { clipboardManager.getText()?.let { text = it.text } },
        onSelectSource = viewModel::setImportSource,
        onParseClick = { scope.launch { viewModel.parseContent(text) } },
        onToggleNote = viewModel::toggleNote,
        onToggleAllNotes = viewModel::toggleAllNotes,
        onImportClick = { scope.launch { viewModel.importNotes() } },
        onSelectBookClick = onSelectBookClick,
        onBackClick = onBackClick,
    )
}

/**
 * Holds no state. It derives the checked count and the select-all flag from notes, then lays out
 * the top bar, a bottom bar carrying the checked count, and the body between them.
 */
@Composable
fun ClipboardImportContent(
    book: Book?,
    type: ClipboardSupportType?,
    notes: List<ClipboardNote>,
    content: String,
    onContentChange: (String) -> Unit,
    onPasteClick: () -> Unit,
    onSelectSource: (ClipboardSupportType) -> Unit,
    onParseClick: () -> Unit,
    onToggleNote: (Int) -> Unit,
    onToggleAllNotes: (Boolean) -> Unit,
    onImportClick: () -> Unit,
    onSelectBookClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val checkedNoteCount = notes.count { it.checked }
    // Select-all is false for an empty list, even though 0 of 0 notes are checked. For example,
    // with 3 notes it is true when 3 are checked and false when 2 are checked.
    val isAllSelected = notes.isNotEmpty() && checkedNoteCount == notes.size
    // Sources offered for clipboard parsing
    val types = remember {
        // Remembered without keys, so the list is built once and reused across recompositions.
        listOf(
            ClipboardSupportType.WE_READ,
            ClipboardSupportType.DUO_KAN,
            ClipboardSupportType.DOU_BAN_APP,
            ClipboardSupportType.WANG_YI_WA_NIU,
            ClipboardSupportType.ZHANG_YUE,
            ClipboardSupportType.ZHANG_YUE_JING_XUAN,
            ClipboardSupportType.JING_DU_TIAN_XIA,
        )
    }
    Scaffold(
        topBar = {
            ClipboardImportTopBar(onBackClick = onBackClick)
        },
        bottomBar = {
            ClipboardImportBottomBar(checkedCount = checkedNoteCount, onImportClick = onImportClick)
        },
    ) { paddingValues ->
        ClipboardImportBody(
            padding = paddingValues,
            noteCount = checkedNoteCount,
            book = book,
            type = type,
            typeList = types,
            onInputAction = onPasteClick,
            onInputModeSelect = onSelectSource,
            content = content,
            onContentChange = onContentChange,
            onParseClick = onParseClick,
            notes = notes,
            isAllNotesSelected = isAllSelected,
            onToggleAllNotes = onToggleAllNotes,
            onToggleNote = onToggleNote,
            onBookSelect = onSelectBookClick,
        )
    }
}

/**
 * Shows one parsed note in a flat card with rounded corners, inset 16dp on each side. onNoteAction
 * is passed on with the note, and the body binds it to toggling this note by its index.
 */
@Composable
fun ClipboardNoteItem(
    note: ClipboardNote,
    onNoteAction: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        ClipboardImportContent(note, onNoteAction, 2)(this)
    }
}

/**
 * The page body under the bars: the target book, the source app, the pasted text with its paste
 * and parse buttons, and, once parsed, the notes with a select-all box. [noteCount] is the
 * number of checked notes.
 */
@Composable
fun ClipboardImportBody(
    padding: PaddingValues,
    noteCount: Int,
    book: Book?,
    type: ClipboardSupportType?,
    typeList: List<ClipboardSupportType>,
    onInputAction: () -> Unit,
    onInputModeSelect: (ClipboardSupportType) -> Unit,
    content: String,
    onContentChange: (String) -> Unit,
    onParseClick: () -> Unit,
    notes: List<ClipboardNote>,
    isAllNotesSelected: Boolean,
    onToggleAllNotes: (Boolean) -> Unit,
    onToggleNote: (Int) -> Unit,
    onBookSelect: () -> Unit,
) {
    // The Scaffold's padding is applied as content padding, so the first and last items clear the
    // bars while the list still scrolls behind them.
    LazyColumn(
        contentPadding = padding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { ClipboardImportContent(book, onBookSelect, 0)(this) }
        item { SourceSectionContent(typeList, type, onInputModeSelect, 0)(this) }
        item {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The field is at least 160dp tall and grows with its content. The caller owns the
                // text, so it changes only through onContentChange.
                OutlinedTextField(
                    value = content,
                    onValueChange = onContentChange,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onInputAction) {
                        Text(stringResource(R.string.clipboard_import_paste))
                    }
                    Button(onClick = onParseClick) {
                        Text(stringResource(R.string.clipboard_import_parse))
                    }
                }
            }
        }
        // The select-all row and the notes appear only once parsing found notes.
        if (notes.isNotEmpty()) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows checked notes over total notes, for example "2 / 5" when two of five
                    // are checked.
                    Text(
                        text = "$noteCount / ${notes.size}",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(android.R.string.selectAll), style = MaterialTheme.typography.labelLarge)
                        // Checkbox passes its new state. Clicking when all notes are selected
                        // sends false, and clicking from a partial or empty selection sends true.
                        Checkbox(checked = isAllNotesSelected, onCheckedChange = onToggleAllNotes)
                    }
                }
            }
            // Items have no key, so each one is identified by its position, and the index given to
            // onToggleNote points into notes as rendered in this composition.
            itemsIndexed(notes) { index, note ->
                ClipboardNoteItem(note) { onToggleNote(index) }
            }
        }
    }
}
