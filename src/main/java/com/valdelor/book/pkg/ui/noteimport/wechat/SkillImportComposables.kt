package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportUiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A top bar with a back arrow and the title of [title]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(@StringRes title: Int, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(title)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** A clickable settings-style row: [text] over its [desc]; a disabled row ignores clicks. */
@Composable
fun EntryItem(text: String, desc: String, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = text, style = MaterialTheme.typography.titleMedium)
            Text(text = desc, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A full-width outlined button: [title] over its [desc]. */
@Composable
fun BigButtonSuggest(title: String, desc: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = title)
            Text(text = desc, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The dialog form of the debug page: [hint] is the dialog's message, [placeHolder] the field's
 * hint, [initText] its first text. Back press and outside taps close it ([dismissBackPressed] is
 * what the dialog does by default).
 */
@Composable
fun InputDialog(
    title: String,
    hint: String,
    placeHolder: String,
    initText: String,
    dismissBackPressed: Boolean,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    com.valdelor.book.pkg.compose.dialog.InputDialog(
        title = title,
        message = hint,
        hint = placeHolder,
        initialText = initText,
        confirmText = confirmText,
        onDismissRequest = onDismiss,
        onConfirmClick = onConfirm,
    )
}

/**
 * Runs [block] in [scope] unless a run is going on ([noteActionEnabled] is true while one runs).
 * [runningAction] names the run meanwhile; [resultText] shows that it runs, and an exception's
 * message and stack trace if [block] throws. [rawValue] is the API key the run uses; a blank key
 * still runs, so the gateway client answers InvalidKey for it.
 */
fun runSkillImportAction(
    scope: CoroutineScope,
    noteActionEnabled: MutableState<Boolean>,
    runningAction: MutableState<String?>,
    actionName: String,
    rawValue: String,
    resultText: MutableState<String>,
    block: suspend () -> Unit,
) {
    if (noteActionEnabled.value) return
    noteActionEnabled.value = true
    runningAction.value = actionName
    resultText.value = if (rawValue.isBlank()) "调用中：$actionName（API Key 为空）" else "调用中：$actionName"
    scope.launch {
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            resultText.value = "Exception: ${error.message.orEmpty()}\n\n${error.stackTraceToString()}"
        } finally {
            runningAction.value = null
            noteActionEnabled.value = false
        }
    }
}

/**
 * The gateway import screen: the loaded books with a check box each (a long press checks the
 * books from the last tapped one to the pressed one), a check box for every book with notes, the
 * import button, and the import summary or error in a dialog.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CalvaZaImportScreen(
    state: CalvaZaGatewayImportUiState,
    onToggleBook: (CalvaZaGatewayImportBook) -> Unit,
    onToggleNote: (Boolean) -> Unit,
    onSelectRange: (IntRange) -> Unit,
    onImportClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDismissResult: () -> Unit,
) {
    val anchor = remember { mutableStateOf(0) }
    val summary = state.summary
    val error = state.error
    if (summary != null || error != null) {
        AlertDialog(
            onDismissRequest = onDismissResult,
            title = { Text(if (summary != null) "导入完成" else "出错了") },
            text = { Text(summary?.describe() ?: error.orEmpty()) },
            confirmButton = { TextButton(onClick = onDismissResult) { Text("确定") } },
            dismissButton = if (error != null) {
                { TextButton(onClick = { onDismissResult(); onRetryClick() }) { Text("重试") } }
            } else {
                null
            },
        )
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("已选 ${state.selectedCount} / ${state.books.size}") }) },
        bottomBar = {
            Button(
                onClick = onImportClick,
                enabled = !state.isLoading && state.selectedCount > 0,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("导入") }
        },
    ) { padding ->
        if (state.isLoading) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                CircularProgressIndicator()
                Text(state.loadingText, modifier = Modifier.padding(16.dp))
            }
            return@Scaffold
        }
        LazyColumn(modifier = Modifier.padding(padding)) {
            item {
                val withNotes = state.books.filter { it.noteCount > 0 }
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Checkbox(
                        checked = withNotes.isNotEmpty() && withNotes.all { it.isChecked },
                        onCheckedChange = onToggleNote,
                    )
                    Text("选中有笔记的书籍（${withNotes.size}）")
                }
            }
            itemsIndexed(state.books, key = { _, book -> book.bookId }) { index, book ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = { anchor.value = index; onToggleBook(book) },
                            onLongClick = { onSelectRange(minOf(anchor.value, index)..maxOf(anchor.value, index)) },
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    Checkbox(checked = book.isChecked, onCheckedChange = { anchor.value = index; onToggleBook(book) })
                    Column {
                        Text(book.title, style = MaterialTheme.typography.titleSmall)
                        Text("${book.author} · 笔记 ${book.noteCount} · 书评 ${book.reviewCount}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
