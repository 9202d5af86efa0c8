/*
 * Drives an import screen that fetches books for one import mode, lets the user filter and check
 * them, and then either imports the checked ones or runs a sync that yields only a summary. The
 * full fetched list lives in booksState. Two separate state holders sit beside it: uiState, with
 * the keyword-filtered books flow, and uiStateFlow, which holds its own filtered copy. Each
 * selection method writes its count into one of the two. Load and import work runs on
 * viewModelScope, and state writes plus loading dismissal go back to the main thread. Selection
 * and import calls have nothing to act on until a list has been loaded.
 */
package com.valdelor.panda.shared.viewmodel.import_.calvaza

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.R.string
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get

/**
 * State read by uiState, the books flow and the private load and import helpers; selectedCount
 * counts checked books in the full list, including any the keyword hides.
 */
data class CalvaZaImportUiState(
    val mode: CalvaZaGatewayImportMode = CalvaZaGatewayImportMode.ShelfSync,
    val books: List<CalvaZaGatewayImportBook> = emptyList(),
    val selectedCount: Int = 0,
    val keyword: String = "",
    val isLoading: Boolean = false,
    val loadingText: String = "",
    val error: String? = null,
    val summary: CalvaZaGatewayImportSummary? = null,
)

class CalvaZaGatewayImportViewModel(
    private val importer: CalvaZaGatewayImportUseCase,
    private val appContext: AppBookViewModel,
    private val appNavigator: AppTagViewModel,
) : BaseViewModel() {
    /**
     * Written by updateKeyword, toggleAll, toggleItem, selectBooks, consumeSummary and the private
     * load and import helpers; load and the uiStateFlow methods never touch it.
     */
    private val _uiState = MutableStateFlow(CalvaZaImportUiState())

    /** The app's settings as they stand when read. */
    private val settingsPreference = Provider { get<AppConfigViewModel>().appSettingsFlow.value }
    val uiState: StateFlow<CalvaZaImportUiState> = _uiState.asStateFlow()

    /**
     * Full unfiltered result of the last load. uiStateFlow.books may hold only the filtered part of
     * it.
     */
    private val booksState = MutableStateFlow<List<CalvaZaGatewayImportBook>>(emptyList())
    /**
     * Written by load, filterBooks, importSelected(apiKey), reset and setChecked; it is replaced
     * wholesale on every load outcome, so a keyword set here is lost on reload.
     */
    private val _uiStateFlow = MutableStateFlow(CalvaZaGatewayImportUiState())
    val uiStateFlow: StateFlow<CalvaZaGatewayImportUiState> = _uiStateFlow.asStateFlow()

    /**
     * Recomputed whenever the full list or uiState changes; Eagerly keeps value current from
     * construction, so toggleItem can index it. A blank keyword passes the full list through
     * unfiltered.
     */
    val books: StateFlow<List<CalvaZaGatewayImportBook>> = combine(
        booksState,
        uiState,
    ) { allBooks, currentState ->
        if (currentState.keyword.isBlank()) allBooks
        else allBooks.filter {
            it.matchesKeyword(currentState.keyword)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * The text passed to showLoadingWithText is chosen per mode and differs from loadingMessage,
     * which sets the loadingText field.
     */
    fun load(mode: CalvaZaGatewayImportMode, apiKey: String) {
        val text = when (mode) {
            CalvaZaGatewayImportMode.ShelfSync -> "正在同步书架..."
            CalvaZaGatewayImportMode.NoteImport -> "正在获取笔记书籍..."
            CalvaZaGatewayImportMode.BookInfoSync,
            CalvaZaGatewayImportMode.ProgressSync,
            CalvaZaGatewayImportMode.ReadDurationSync,
            -> "正在处理..."
        }
        showLoadingWithText(text)
        // For ShelfSync and NoteImport the runCatching result is the fetched list; the three sync
        // branches never yield a value, since they either return or throw.
        viewModelScope.launch(Dispatchers.IO) {
            _uiStateFlow.value = CalvaZaGatewayImportUiState(mode = mode, isLoading = true, loadingText = loadingMessage(mode))
            runCatching {
                when (mode) {
                    CalvaZaGatewayImportMode.ShelfSync -> importer.listShelfBooks(apiKey)
                    CalvaZaGatewayImportMode.NoteImport -> importer.listNoteBooks(apiKey)
                    CalvaZaGatewayImportMode.BookInfoSync,
                    CalvaZaGatewayImportMode.ProgressSync,
                    CalvaZaGatewayImportMode.ReadDurationSync,
                    -> {
                        // A missing base URL makes requireNotNull throw IllegalArgumentException
                        // with the given text, which onFailure then shows as the error.
                        val apiBaseUrl = requireNotNull(settingsPreference.get().calvazaApiBaseUrl) {
                            "未配置微信读书 API 服务地址，请在设置中填写。"
                        }
                        val summary = importer.sync(apiBaseUrl, apiKey, mode)
                        runOnMainThread {
                            _uiStateFlow.value = CalvaZaGatewayImportUiState(
                                mode = mode,
                                summary = summary,
                                selectedCount = 0,
                            )
                            dismissLoadingSilently()
                        }
                        // Exits the whole launched coroutine, so onSuccess and onFailure are
                        // skipped and booksState keeps whatever list it held before.
                        return@launch
                    }
                }
            }.onSuccess { books ->
                booksState.value = books
                // selectedCount reflects books the importer already returned as checked; with none
                // pre-checked it is 0.
                runOnMainThread {
                    _uiStateFlow.value = CalvaZaGatewayImportUiState(
                        mode = mode,
                        books = books,
                        selectedCount = books.count { it.isChecked },
                    )
                    dismissLoadingSilently()
                }
            }.onFailure { throwable ->
                runOnMainThread {
                    // The state is replaced with only mode and error, so books are emptied in the
                    // shown state while booksState keeps the previous list.
                    _uiStateFlow.value = CalvaZaGatewayImportUiState(
                        mode = mode,
                        error = throwable.message ?: "微信读书操作失败",
                    )
                    dismissLoadingSilently()
                }
            }
        }
    }

    /**
     * Changing the keyword re-filters the books flow but does not change any checked state.
     */
    fun updateKeyword(keyword: String) {
        _uiState.update { it.copy(keyword = keyword) }
    }

    /**
     * When checking under a keyword, only matching books are checked; unchecking clears every
     * book. With A matching and B not, toggleAll(true) checks A only, and toggleAll(false) then
     * clears both.
     */
    fun toggleAll(checked: Boolean) {
        val keyword = uiState.value.keyword
        booksState.update { books ->
            books.map {
                if (checked && keyword.isNotBlank() && !it.matchesKeyword(keyword)) {
                    it
                } else {
                    it.copy(isChecked = checked)
                }
            }
        }
        val selectedCount = booksState.value.count { it.isChecked }
        _uiState.update { it.copy(selectedCount = selectedCount) }
    }

    /**
     * An out-of-range position gives a null target that matches nothing, so only the count is
     * rewritten.
     */
    fun toggleItem(position: Int, checked: Boolean) {
        // position is in the shown list, books, which the keyword may filter
        val target = books.value.getOrNull(position)
        // The identity match works because the filter in books keeps the very instances held in
        // booksState; any copy replaces the instance, so a stale target matches nothing.
        booksState.update { books ->
            books.map { book ->
                if (book === target) book.copy(isChecked = checked) else book
            }
        }
        val selectedCount = booksState.value.count { it.isChecked }
        _uiState.update { it.copy(selectedCount = selectedCount) }
    }

    /**
     * Replaces the whole selection rather than adding to it; a null or empty list unchecks every
     * book, and ids not in the list are ignored.
     */
    fun selectBooks(ids: List<String>?) {
        booksState.update { books ->
            books.map { book ->
                book.copy(isChecked = book.bookId in ids.orEmpty())
            }
        }
        val selectedCount = booksState.value.count { it.isChecked }
        _uiState.update { it.copy(selectedCount = selectedCount) }
    }

    /**
     * Imports every checked book, including ones the current keyword hides; it launches on
     * viewModelScope's default main dispatcher.
     */
    fun importSelected(mode: CalvaZaGatewayImportMode, apiKey: String) {
        val selectedBooks = booksState.value.filter { it.isChecked }
        if (selectedBooks.isEmpty()) {
            showToastRes(string.bookImport_selectBooksFirst)
            return
        }
        viewModelScope.launch {
            importSelectedBooks(mode, apiKey, selectedBooks)
        }
    }

    /**
     * Clears only uiState's summary; dismissResult does the same for uiStateFlow.
     */
    fun consumeSummary() {
        _uiState.update { it.copy(summary = null) }
    }

    private suspend fun loadBooks(
        mode: CalvaZaGatewayImportMode,
        apiKey: String,
    ) {
        try {
            // Replacing the state rather than copying it resets the keyword and any earlier error
            // or summary before fetching.
            _uiState.value = CalvaZaImportUiState(
                mode = mode,
                isLoading = true,
                loadingText = loadingMessage(mode),
            )
            val books = when (mode) {
                CalvaZaGatewayImportMode.ShelfSync -> importer.fetchShelfCandidates(apiKey)
                CalvaZaGatewayImportMode.NoteImport -> importer.fetchNotebookCandidates(apiKey)
                CalvaZaGatewayImportMode.BookInfoSync,
                CalvaZaGatewayImportMode.ProgressSync,
                CalvaZaGatewayImportMode.ReadDurationSync -> {
                    // Sync modes have no candidate list, so this throw lands in the catch below
                    // and surfaces as an error and toast.
                    throw IllegalArgumentException("该操作不支持批量选择")
                }
            }
            booksState.value = books
            val selectedCount = books.count { it.isChecked }
            _uiState.update {
                it.copy(
                    books = books,
                    selectedCount = selectedCount,
                    isLoading = false,
                    loadingText = "",
                )
            }
        } catch (error: Exception) {
            // Both the stack trace and the error message go out; a null message becomes an empty
            // error string and an empty toast.
            ContentChecks.checkContent(
                "CalvaZaGatewayImportViewModel load error: ${error.stackTraceToString()}",
            )
            val message = error.message ?: ""
            _uiState.update {
                it.copy(
                    mode = mode,
                    isLoading = false,
                    loadingText = "",
                    error = message,
                )
            }
            showToast(message)
        } finally {
            // Always dismiss the loading indicator, even when a non-Exception throwable propagates
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    private suspend fun importSelectedBooks(
        mode: CalvaZaGatewayImportMode,
        apiKey: String,
        selectedBooks: List<CalvaZaGatewayImportBook>,
    ) {
        try {
            // summary is cleared up front, so after a failure it stays null and only error is set.
            _uiState.update {
                it.copy(isLoading = true, loadingText = "", error = null, summary = null)
            }
            val summary = when (mode) {
                CalvaZaGatewayImportMode.ShelfSync -> importer.importShelfBooks(selectedBooks, apiKey)
                CalvaZaGatewayImportMode.NoteImport -> importer.importNotebookBooks(selectedBooks, apiKey)
                CalvaZaGatewayImportMode.BookInfoSync,
                CalvaZaGatewayImportMode.ProgressSync,
                CalvaZaGatewayImportMode.ReadDurationSync -> {
                    throw IllegalArgumentException("该操作不支持批量导入")
                }
            }
            // Tags and books are refreshed only after the importer returns a summary; a throw
            // skips both refreshes.
            appNavigator.refreshAllTags()
            appContext.refreshBooks()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    loadingText = "",
                    summary = summary,
                )
            }
            showToast(summary.describe())
        } catch (error: Exception) {
            ContentChecks.checkContent("CalvaZaGatewayImportViewModel import error: ${error.stackTraceToString()}")
            val message = error.message ?: ""
            _uiState.update {
                it.copy(
                    isLoading = false,
                    loadingText = "",
                    error = message,
                )
            }
            showToast(message)
        } finally {
            // Always dismiss the loading indicator, even when a non-Exception throwable propagates
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Matches the same way as matchesKeyword; selectedCount still counts checked books the filter
     * hides.
     */
    fun filterBooks(keyword: String) {
        val filtered = if (keyword.isBlank()) {
            booksState.value
        } else {
            booksState.value.filter { book ->
                book.title.contains(keyword, ignoreCase = true) ||
                    book.author.contains(keyword, ignoreCase = true)
            }
        }
        _uiStateFlow.update {
            it.copy(
                keyword = keyword,
                books = filtered,
                selectedCount = booksState.value.count { book -> book.isChecked },
            )
        }
    }

    fun importSelected(apiKey: String) {
        // With no mode in the shown state the call returns silently, without a toast.
        val mode = _uiStateFlow.value.mode ?: return
        val selected = booksState.value.filter { it.isChecked }
        if (selected.isEmpty()) {
            showToast("请选择至少一本书籍")
            return
        }
        showLoadingWithText("正在导入...")
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO; each progress report (done, total, title) is posted to the main thread
            // to rewrite the loading text.
            runCatching {
                importer.import(
                    selectedBooks = selected,
                    apiKey = apiKey,
                    mode = mode,
                    onProgress = { done, total, title ->
                        runOnMainThread {
                            dismissLoadingSilently()
                            updateLoadingText("微信读书导入中...", done, total, title)
                        }
                    },
                )
            }.onSuccess { summary ->
                booksState.value = emptyList()
                runOnMainThread {
                    _uiStateFlow.value = CalvaZaGatewayImportUiState(mode = mode, summary = summary)
                    appContext.refreshBooks()
                    appNavigator.refreshAllTags()
                    dismissLoadingSilently()
                }
            }.onFailure { throwable ->
                runOnMainThread {
                    showToast(throwable.message ?: "微信读书导入失败")
                    dismissLoadingSilently()
                }
            }
        }
    }

    /**
     * Resets only the uiStateFlow side; uiState and its keyword are left as they are.
     */
    fun reset() {
        booksState.value = emptyList()
        _uiStateFlow.value = CalvaZaGatewayImportUiState()
    }

    fun handle(action: NoteAction) {
        // A Refresh without a mode is ignored.
        when (action) {
            is NoteAction.Refresh -> action.mode?.let { load(it, action.apiKey) }
            is NoteAction.Import -> importSelected(action.apiKey)
            NoteAction.Exit -> reset()
        }
    }

    /** Loads the books of [mode] with [apiKey], as [load] does. */
    fun startImport(mode: CalvaZaGatewayImportMode, apiKey: String) = load(mode, apiKey)

    /** Imports the checked books with the entered [apiKey], as [importSelected] does. */
    fun submitValue(apiKey: String) = importSelected(apiKey)

    /** Flips the checked state of [book] in the full list and in the shown one. */
    fun toggleBook(book: CalvaZaGatewayImportBook) {
        // Matching by bookId flips every entry that shares the id.
        setChecked { if (it.bookId == book.bookId) !it.isChecked else it.isChecked }
    }

    /** Checks (or unchecks) every book that has notes, leaving the others as they are. */
    fun toggleNote(checked: Boolean) {
        // Books with a zero noteCount keep their checked state whichever way this goes.
        setChecked { if (it.noteCount > 0) checked else it.isChecked }
    }

    /** Checks the shown books at the positions of [range]. */
    fun selectRange(range: IntRange) {
        // Indices are positions in the shown list; those beyond its size are ignored. With five
        // shown books, range 0..2 checks the first three, and books already checked stay checked.
        val ids = _uiStateFlow.value.books.filterIndexed { index, _ -> index in range }.map { it.bookId }.toSet()
        setChecked { it.isChecked || it.bookId in ids }
    }

    /** Clears the shown import summary and error. */
    fun dismissResult() {
        _uiStateFlow.update { it.copy(summary = null, error = null) }
    }

    /**
     * Applies the predicate to the full list, then swaps updated books into the shown list by id,
     * so the current filter and its order are kept.
     */
    private fun setChecked(checked: (CalvaZaGatewayImportBook) -> Boolean) {
        booksState.update { books -> books.map { it.copy(isChecked = checked(it)) } }
        // With duplicate ids the last entry wins; shown books whose id has left the full list stay
        // as they were.
        val byId = booksState.value.associateBy { it.bookId }
        _uiStateFlow.update { state ->
            state.copy(
                books = state.books.map { byId[it.bookId] ?: it },
                selectedCount = booksState.value.count { it.isChecked },
            )
        }
    }

    /**
     * The when covers every mode with no else branch, so adding a mode fails to compile until it
     * gets a message here.
     */
    private fun loadingMessage(mode: CalvaZaGatewayImportMode): String = when (mode) {
        CalvaZaGatewayImportMode.ShelfSync -> "正在获取书架书籍..."
        CalvaZaGatewayImportMode.NoteImport -> "正在获取有笔记的书籍..."
        CalvaZaGatewayImportMode.BookInfoSync -> "正在更新书籍信息..."
        CalvaZaGatewayImportMode.ProgressSync -> "正在同步阅读进度..."
        CalvaZaGatewayImportMode.ReadDurationSync -> "正在同步阅读时长..."
    }

    /**
     * Case-insensitive substring match on title or author; the keyword is not trimmed, so
     * surrounding spaces must occur in the text to match.
     */
    private fun CalvaZaGatewayImportBook.matchesKeyword(keyword: String): Boolean =
        title.contains(keyword, ignoreCase = true) || author.contains(keyword, ignoreCase = true)
}
