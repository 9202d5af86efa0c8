package com.valdelor.panda.shared.viewmodel.import_.calvaza

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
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
    private val appContext: AppContext,
    private val appNavigator: AppNavigator,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(CalvaZaImportUiState())
    val uiState: StateFlow<CalvaZaImportUiState> = _uiState.asStateFlow()

    private val booksState = MutableStateFlow<List<CalvaZaGatewayImportBook>>(emptyList())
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

    fun load(mode: CalvaZaGatewayImportMode, apiKey: String) {
        viewModelScope.launch {
            loadBooks(mode, apiKey)
        }
    }

    fun updateKeyword(keyword: String) {
        _uiState.update { it.copy(keyword = keyword) }
    }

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

    fun toggleItem(position: Int, checked: Boolean) {
        booksState.update { books ->
            books.mapIndexed { index, book ->
                if (index == position) book.copy(isChecked = checked) else book
            }
        }
        val selectedCount = booksState.value.count { it.isChecked }
        _uiState.update { it.copy(selectedCount = selectedCount) }
    }

    fun selectBooks(ids: List<Long>?) {
        booksState.update { books ->
            books.map { book ->
                book.copy(isChecked = book.bookId in ids.orEmpty())
            }
        }
        val selectedCount = booksState.value.count { it.isChecked }
        _uiState.update { it.copy(selectedCount = selectedCount) }
    }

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

    fun consumeSummary() {
        _uiState.update { it.copy(summary = null) }
    }

    private suspend fun loadBooks(
        mode: CalvaZaGatewayImportMode,
        apiKey: String,
    ) {
        try {
            _uiState.value = CalvaZaImportUiState(
                mode = mode,
                isLoading = true,
                loadingText = mode.loadingMessage(),
            )
            val books = when (mode) {
                CalvaZaGatewayImportMode.ShelfSync -> importer.fetchShelfCandidates(apiKey)
                CalvaZaGatewayImportMode.NoteImport -> importer.fetchNotebookCandidates(apiKey)
                CalvaZaGatewayImportMode.BookInfoSync,
                CalvaZaGatewayImportMode.ProgressSync,
                CalvaZaGatewayImportMode.ReadDurationSync -> {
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
            appNavigator.notifyDataChanged()
            appContext.notifyDataChanged()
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
}
