/*
 * Builds a page for trying out a CalvaZa gateway API key and starting shelf or note imports
 * through CalvaZaGatewayImportViewModel. WeChatSkillImportPage holds all input state and passes it
 * down to the stateless CalvaZaDebugPanel, which hands each edit and click back through callbacks.
 * Direct gateway calls (the key test and, in debug builds, the entries of calvaZaDebugActions)
 * build a fresh DefaultCalvaZaGatewayClient from the current key and run through
 * runSkillImportAction. Their results become display text via apiKeyTestMessage and
 * formatTestResult. Shelf sync and note import go to the view model instead, and once its state
 * has a mode, the import screen replaces the panel.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.R as ComposeR
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.NoteAction
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import storage.KeyValueStore
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import calvaza.serializer.KeyResult
import gateway.ApiError
import gateway.Success
import gateway.UpgradeRequired
import gateway.NetworkError

/**
 * Each entry pairs a button label with a block that gets the client plus the keyword, bookId,
 * chapterUids and range fields, in that order. Blocks ignore the fields they don't need, and a
 * blank field falls back to a fixed default so a request can be sent without typing anything.
 */
private val calvaZaDebugActions: List<CalvaZaDebugAction> = listOf(
    CalvaZaDebugAction("search /store/search") { api, keyword, _, _, _ ->
        api.search(keyword = keyword.ifBlank { "三体" })
    },
    CalvaZaDebugAction("shelfSync /shelf/sync") { api, _, _, _, _ ->
        api.shelfSync()
    },
    CalvaZaDebugAction("bookInfo /book/info") { api, _, bookId, _, _ ->
        api.bookInfo(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("chapterInfo /book/chapterinfo") { api, _, bookId, chapterUids, _ ->
        val ids = chapterUids.split(",").mapNotNull { it.trim().toIntOrNull() }
        // Parses the comma-separated field leniently: "607, x,608" becomes [607, 608], because
        // entries that don't parse as integers are dropped. If the field is empty or every entry
        // is invalid, the list falls back to [107].
        api.chapterInfo(
            bookId = bookId.ifBlank { "3300045871" },
            chapterUids = ids.ifEmpty { listOf(107) }
        )
    },
    CalvaZaDebugAction("getProgress /book/getprogress") { api, _, bookId, _, _ ->
        api.getProgress(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("notebooks /user/notebooks") { api, _, _, _, _ ->
        api.notebooks()
    },
    CalvaZaDebugAction("bookmarkList /book/bookmarklist") { api, _, bookId, _, _ ->
        api.bookmarkList(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("mineReviews /review/list/mine") { api, _, bookId, _, _ ->
        api.listMineReviews(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("underlines /book/underlines") { api, _, bookId, chapterUids, range ->
        val ids = chapterUids.split(",").mapNotNull { it.trim().toIntOrNull() }
        // The range field is passed as a one-element offsets list, so only one range can be sent
        // from here.
        api.underlines(
            bookId = bookId.ifBlank { "3300045871" },
            chapterUids = ids.ifEmpty { listOf(107) },
            chapterOffsets = listOf(range.ifBlank { "900-2004" })
        )
    },
    CalvaZaDebugAction("bestBookmarks /book/bestbookmarks") { api, _, bookId, _, _ ->
        api.bestBookmarks(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("readReviews /book/readreviews") { api, _, bookId, _, _ ->
        api.readReviews(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("publicReviews /review/list") { api, _, bookId, _, _ ->
        api.listPublicReviews(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("readDataDetail /readdata/detail") { api, _, _, _, _ ->
        api.readDataDetail()
    },
    CalvaZaDebugAction("recommend /book/recommend") { api, _, bookId, _, _ ->
        api.recommend(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("similar /book/similar") { api, _, bookId, _, _ ->
        api.similar(bookId = bookId.ifBlank { "3300045871" })
    },
    CalvaZaDebugAction("listApis /_list") { api, _, _, _, _ ->
        api.listApis()
    },
)

/**
 * Stateless apart from the dialog flag: every value comes in as a parameter and every edit or
 * click goes out through a callback, so the caller owns all state.
 */
@Composable
fun CalvaZaDebugPanel(
    apiKey: String,
    authStatusText: String,
    keyword: String,
    bookId: String,
    chapterUidText: String,
    range: String,
    debugEnabled: Boolean,
    isTesting: Boolean,
    runningAction: String?,
    resultText: String,
    onApiKeyConfirm: (String) -> Unit,
    onKeywordChange: (String) -> Unit,
    onBookIdChange: (String) -> Unit,
    onChapterUidChange: (String) -> Unit,
    onRangeChange: (String) -> Unit,
    onDebugActionClick: (CalvaZaDebugAction) -> Unit,
    onTestApiKeyClick: () -> Unit,
    onShelfSyncClick: () -> Unit,
    onNoteImportClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Dialog visibility is the only state kept here; it opens from the key entry below and closes
    // through onDismiss.
    val showApiKeyDialog = remember { mutableStateOf(false) }
    if (showApiKeyDialog.value) {
        InputDialog(
            title = "API Key",
            hint = "请输入 CalvaZa Agent API Key",
            placeHolder = "输入 CalvaZa Agent API Key",
            initText = apiKey,
            dismissBackPressed = true,
            confirmText = "保存",
            onDismiss = { showApiKeyDialog.value = false },
            onConfirm = onApiKeyConfirm,
        )
    }
    // Items are added conditionally, so the debug buttons, running label and result only take rows
    // when they have something to show.
    Scaffold(
        topBar = {
            AppTopBar(
                title = ComposeR.string.calvaza_debug_page_title,
                onBackClick = onBackClick,
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("微信读书 Skill 类工具测试")
                    Text(authStatusText)
                }
            }
            // The description names the same storage key that the page reads at startup and writes
            // in onApiKeyConfirm, so the three must stay in step.
            item { EntryItem(text = "配置 CalvaZa API Key", desc = "保存到 KeyValueStore 的 calvaza_gateway_api_key", onClick = { showApiKeyDialog.value = true }) }
            item { DebugTextField(value = keyword, onValueChange = onKeywordChange, label = "搜索关键词", placeholder = "关键词") }
            item { DebugTextField(value = bookId, onValueChange = onBookIdChange, label = "bookId / chapterUid 参数", placeholder = "bookId") }
            item { DebugTextField(value = chapterUidText, onValueChange = onChapterUidChange, label = "chapterUids", placeholder = "例如 107 或 607,608") }
            item { DebugTextField(value = range, onValueChange = onRangeChange, label = "underline range", placeholder = "例如 900-2004") }
            // The per-endpoint buttons appear only when AppUtils reports a debug build; the test,
            // shelf and note entries show in every build.
            if (debugEnabled) {
                item {
                    Column(modifier = Modifier.padding(16.dp)) {
                        calvaZaDebugActions.forEach { action ->
                            BigButtonSuggest(title = action.label, desc = "执行这个接口测试", onClick = { onDebugActionClick(action) })
                        }
                    }
                }
            }
            // Only this entry is disabled while isTesting is true; the debug action buttons stay
            // clickable.
            item { EntryItem(text = "测试 CalvaZa API Key", desc = "调用 /store/search?keyword=三体&pageNumber=0&pageSize=1", enabled = !isTesting, onClick = onTestApiKeyClick) }
            item { EntryItem(text = "同步书架", desc = "导入真实 shelf.books[]", onClick = onShelfSyncClick) }
            item { EntryItem(text = "导入微信读书划线笔记", desc = "导入真实 booknotes.notes[]", onClick = onNoteImportClick) }
            // A null runningAction means nothing is running, so no label row is added.
            if (runningAction != null) {
                item { Text(text = runningAction, modifier = Modifier.padding(16.dp)) }
            }
            if (resultText.isNotBlank()) {
                item { Text(text = resultText, modifier = Modifier.padding(16.dp)) }
            }
        }
    }
}

/**
 * Owns the page state and chooses between the view model's import screen and the debug panel.
 */
@Composable
fun WeChatSkillImportPage(
    onBackClick: () -> Unit,
    keyValueStore: KeyValueStore = koinInject(),
    viewModel: CalvaZaGatewayImportViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Read once when the page is first composed; afterwards the saved key is only updated through
    // onApiKeyConfirm, which writes both the store and this state.
    val apiKey = remember { mutableStateOf(keyValueStore.getString("calvaza_gateway_api_key")) }
    val keyword = remember { mutableStateOf("三体") }
    val bookId = remember { mutableStateOf("3300045871") }
    val chapterUids = remember { mutableStateOf("107") }
    val range = remember { mutableStateOf("900-2004") }
    val authStatusText = remember { mutableStateOf("保存 API Key 后，可以同步书架或导入微信读书划线笔记。") }
    // Copies the status text only at first composition, so later status changes don't reach the
    // result unless they are assigned to it separately.
    val resultText = remember { mutableStateOf(authStatusText.value) }
    // Name of the request that is currently running, null while idle.
    val runningAction = remember { mutableStateOf<String?>(null) }
    val isTesting = remember { mutableStateOf(false) }

    // All remember calls sit above the early return, so they run in the same order on every
    // composition and keep their values while the import screen is shown.
    val uiState by viewModel.uiStateFlow.collectAsState()
    if (uiState.mode != null) {
        val mode = uiState.mode
        // While the import screen is up, back is turned into an Exit action for the view model
        // instead of leaving the page.
        BackHandler { viewModel.handle(NoteAction.Exit) }
        CalvaZaImportScreen(
            state = uiState,
            onToggleBook = viewModel::toggleBook,
            onToggleNote = viewModel::toggleNote,
            onSelectRange = viewModel::selectRange,
            onImportClick = { viewModel.handle(NoteAction.Import(apiKey.value)) },
            onRetryClick = { viewModel.handle(NoteAction.Refresh(mode, apiKey.value)) },
            onDismissResult = viewModel::dismissResult,
        )
        // Skips building the debug panel while an import mode is active.
        return
    }

    // The key test and the debug actions pass the same isTesting and runningAction state to
    // runSkillImportAction.
    val testApiKey = {
        runSkillImportAction(
            scope = scope,
            noteActionEnabled = isTesting,
            runningAction = runningAction,
            actionName = "calvaza key test",
            rawValue = apiKey.value,
            resultText = resultText,
        ) {
                // A new client is built on each run, so a key saved after the page opened is
                // picked up without recreating anything.
                val result = DefaultCalvaZaGatewayClient(
                    apiKey = apiKey.value
                ).testKey()
                // The short message feeds the status line under the title, and the detailed text
                // feeds the result row.
                authStatusText.value = apiKeyTestMessage(result)
                resultText.value = formatTestResult(result)
            }
    }

    CalvaZaDebugPanel(
        apiKey = apiKey.value,
        authStatusText = authStatusText.value,
        keyword = keyword.value,
        bookId = bookId.value,
        chapterUidText = chapterUids.value,
        range = range.value,
        debugEnabled = AppUtils.isAppDebug(),
        isTesting = isTesting.value,
        runningAction = runningAction.value,
        resultText = resultText.value,
        onApiKeyConfirm = { key ->
            keyValueStore.putString("calvaza_gateway_api_key", key)
            apiKey.value = key
            authStatusText.value = "API Key 已保存"
            resultText.value = authStatusText.value
        },
        onKeywordChange = { keyword.value = it },
        onBookIdChange = { bookId.value = it },
        onChapterUidChange = { chapterUids.value = it },
        onRangeChange = { range.value = it },
        onDebugActionClick = { action ->
            runSkillImportAction(
                scope = scope,
                noteActionEnabled = isTesting,
                runningAction = runningAction,
                actionName = action.label,
                rawValue = apiKey.value,
                resultText = resultText,
            ) {
                // Field values are read when the block runs, not when the button was built, and
                // are passed in the same order as the lambda parameters in calvaZaDebugActions.
                val result = action.block(
                    DefaultCalvaZaGatewayClient(
                        apiKey = apiKey.value
                    ),
                    keyword.value,
                    bookId.value,
                    chapterUids.value,
                    range.value,
                )
                // Results are formatted with formatTestResult because a debug action's result is
                // not limited to KeyResult.
                resultText.value = formatTestResult(result)
            }
        },
        onTestApiKeyClick = testApiKey,
        onShelfSyncClick = {
            viewModel.handle(NoteAction.Refresh(CalvaZaGatewayImportMode.SHELF, apiKey.value))
        },
        onNoteImportClick = {
            viewModel.handle(NoteAction.Refresh(CalvaZaGatewayImportMode.NOTE, apiKey.value))
        },
        onBackClick = onBackClick,
    )
}

/**
 * A single-line, full-width text field with the padding shared by the four debug inputs.
 */
@Composable
private fun DebugTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
    )
}

/**
 * Turns a key test result into the one-line status shown under the title. InvalidKey is matched by
 * equality with its INSTANCE singleton rather than by type. For a NetworkError, a null or empty
 * cause message falls back to a fixed text. Any other result is shown with toString.
 */
private fun apiKeyTestMessage(result: KeyResult): String {
    return when (result) {
        is Success<*> -> "API Key 测试成功"
        is ApiError -> "API Key 测试失败：${result.message}"
        is UpgradeRequired -> "API Key 测试失败：${result.message}"
        KeyResult.InvalidKey.INSTANCE -> "API Key 为空"
        is NetworkError -> {
            val message = result.cause.message.orEmpty().ifEmpty { "网络异常" }
            "API Key 测试失败：$message"
        }
        else -> result.toString()
    }
}

/**
 * Takes Any because the debug actions return more than KeyResult. Each known case becomes a type
 * name followed by its fields, one per line. NetworkError also appends the full stack trace, and
 * anything else falls back to toString.
 */
private fun formatTestResult(result: Any): String = when (result) {
    is Success<*> -> "Success\n${result.value}"
    is ApiError -> "ApiError\nerrcode=${result.errcode}\nmessage=${result.message}"
    is UpgradeRequired -> "UpgradeRequired\nmessage=${result.message}"
    is NetworkError -> "NetworkError\ncause=${result.cause.message.orEmpty()}\n\n${result.cause.stackTraceToString()}"
    KeyResult.InvalidKey.INSTANCE -> "InvalidKey\nAPI key 为空"
    else -> result.toString()
}
