/*
 * Backs the detail screen of one book list, keyed by a tag id. loadTag must run first: it reads
 * the share config from the key-value store, stores the tag id, restarts the tag and book
 * listeners and refreshes the list's relations. Every public action hands its work to a suspend
 * helper on viewModelScope, so callers never block. The stored tag id is shared state: add, edit
 * and delete handling all read it. pendingBookListRel is set by the caller and consumed by
 * saveRecommend.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import androidx.lifecycle.viewModelScope

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.list.BookListUseCase
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

import storage.KeyValueStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookListDetailViewModel(
    internal val listRepository: BookListUseCase,
    internal val reviewRepository: ReviewUseCase,
    private val shareConfigProvider: KeyValueStore
) : BaseBookSelectorViewModel() {

    /** Holds the BookListRel that is awaiting a recommend text; cleared by saveRecommend. */
    var pendingBookListRel: BookListRel? = null

    private val _shareConfig = MutableStateFlow(BooksShareConfig())
    val shareConfigFlow: StateFlow<BooksShareConfig> = _shareConfig.asStateFlow()

    /** The share page's config and the store it is saved in, as its config callback (ShareBookListCallback) sets them. */
    internal val shareConfig get() = _shareConfig
    internal val settingsStore get() = shareConfigProvider

    internal val _tagId = MutableStateFlow("")
    internal val _tag = MutableStateFlow<Tag?>(null)
    val selectedTagState = _tag

    val bookListRelsState = MutableStateFlow<List<BookListRel>>(emptyList())

    /**
     * The new order is taken from the books flow's current order, so ids [a, b, c] go to
     * reorderBooks in that order.
     */
    override fun onSelectionChanged() {
        val bookIds = books.value.map { it.book.id }
        reorderBooks(bookIds)
    }

    fun addBooks(books: List<SelectableBook>) {
        if (books.isEmpty()) return
        // Time and tag id are read before launching, so a later loadTag with another id cannot
        // change this add.
        val now = TimeUtils.currentTimeMillis()
        val tagId = _tagId.value
        viewModelScope.launch { addBooksRels(books.map { it.book.id }, tagId, now) }
    }

    fun changeRecommend(bookId: String, recommend: String) {
        viewModelScope.launch { changeRecommendRel(bookId, recommend) }
    }

    private var listenJob: kotlinx.coroutines.Job? = null

    fun loadTag(tagId: String) {
        _shareConfig.value = shareConfigProvider.getBooksShareConfig()

        _tagId.value = tagId
        // Cancelling the old job also cancels its child listenTags coroutine, so listeners for an
        // earlier tag stop.
        listenJob?.cancel()
        // listenTags runs in a child coroutine so it runs alongside listenBooks instead of waiting
        // for it.
        listenJob = viewModelScope.launch { launch { listenTags() }; listenBooks() }
        // refreshRels is outside listenJob, so the next loadTag does not cancel it.
        viewModelScope.launch { refreshRels() }
    }

    fun reorderBooks(bookIds: List<String>) {
        viewModelScope.launch { onBookReorderRels(bookIds) }
    }

    fun saveRecommend(recommend: String) {
        // An empty text keeps the pending relation for a later call.
        if (recommend.isEmpty()) return
        val current = pendingBookListRel ?: return
        // Cleared before launching, so a second call cannot save the same relation again.
        pendingBookListRel = null
        viewModelScope.launch { saveRecommend(current, recommend) }
    }

    fun shareAsMarkdownPlain(
        getExportPath: (String) -> String,
        result: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch { exportAsMarkdown(getExportPath, result, isObsidian = false) }
    }

    fun shareAsMarkdownFull(
        getExportPath: (String) -> String,
        result: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch { exportAsMarkdown(getExportPath, result, isObsidian = true) }
    }

    fun updateRemark(remark: String) {
        val current = _tag.value ?: return
        val updated = current.copy(
            remark = remark
        )
        viewModelScope.launch { updateBookListRemark(updated) }
    }

    /** The list's check box at this position; the book there is checked or cleared by its id. */
    fun setChecked(position: Int, checked: Boolean) {
        // A position outside the list is ignored.
        val book = books.value.getOrNull(position) ?: return
        setBookChecked(book.book.id, checked)
    }

    fun removeSelectedBooks() {
        val ids = getCheckedBookIds()
        if (ids.isEmpty()) return

        // The removed books leave the visible state at once, before the removal coroutine runs.
        bookListRelsState.value =
            bookListRelsState.value.filter { it.bookId !in ids }

        viewModelScope.launch { removeSelectedBooksRels(ids) }
    }

    override fun onTagEdited(tag: Tag) {
        // Edits to any other tag are ignored.
        if (tag.id != _tagId.value) return
        _tag.value = tag
    }

    override suspend fun onTagDeleted(tag: Tag) {
        if (tag.id == _tagId.value) {
            listRepository.markBookListDeleted(_tagId.value)
        }
    }
}
