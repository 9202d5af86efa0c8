/*
 * Finds a book link in clipboard or other shared text, searches for it, and exposes the match
 * through foundBook for the UI. checkClipboard pulls the first http(s) URL and starts a search.
 * For CLIPBOARD content, it first checks the text against a value kept in the key-value store, so
 * repeated text is ignored. The UI then adds the book through BookInfoViewModel or dismisses it.
 * Both paths end in markProcessed, which saves lastContent, clears foundBook and cancels any
 * running search.
 */
package com.valdelor.panda.shared.viewmodel.clipboard

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import mapper.toLinkBook
import util.helper.PathHelper
import storage.KeyValueStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ClipboardBookDetectionViewModel(
    private val searchRepository: PandaUseCase,
    private val bookDetailViewModel: BookInfoViewModel,
    private val preferences: KeyValueStore
) : BaseViewModel() {
    private val mutableFoundBook = MutableStateFlow<LinkBook?>(null)
    val foundBook: StateFlow<LinkBook?> = mutableFoundBook.asStateFlow()
    /**
     * Set on every call that passes the duplicate check, even when the text holds no URL, so a
     * later markProcessed still saves that text.
     */
    var lastContent: String? = null

    private companion object {
        const val LAST_PROCESSED_CLIPBOARD_KEY = "last_processed_clipboard"
    }

    /**
     * Only the newest search is kept, so a slower earlier search can't overwrite foundBook after
     * newer content.
     */
    private var checkJob: Job? = null

    /**
     * 处理剪贴板内容
     *
     * @param content 剪贴板内容
     * @param source 剪贴板来源
     */
    fun checkClipboard(content: String, source: LinkSource) {
        ContentChecks.validateContent("[ClipboardDetection] checkClipboard called, source: $source, content: $content")

        // 检查是否是已处理的内容（只针对CLIPBOARD来源）
        if (source == LinkSource.CLIPBOARD) {
            // The text is saved before the search runs. Copying the same text again is skipped
            // even if that search failed. Other sources skip this check entirely.
            val lastProcessed = preferences.getString(LAST_PROCESSED_CLIPBOARD_KEY)
            if (content == lastProcessed) {
                return
            }
            // 更新最后处理的剪贴板内容
            preferences.putString(LAST_PROCESSED_CLIPBOARD_KEY, content)
        }

        lastContent = content
        val url = Regex("https?://[^\\s]+").find(content)?.value
        ContentChecks.validateContent("[ClipboardDetection] Extracted URL: $url")
        if (url == null) return

        ContentChecks.validateContent("[ClipboardDetection] Starting search for URL: $url")
        checkJob?.cancel()
        checkJob = viewModelScope.launch {
            try {
                val response = searchRepository.searchBook(url)
                ContentChecks.validateContent("search success- ${response?.isSuccess()}")
                if (response != null && response.isSuccess()) {
                    // If data is some other type, the cast throws and the catch below leaves
                    // foundBook unchanged.
                    val books = (response.data as SearchBookList).books
                    val linkBooks = books.map { it.toLinkBook() }
                    ContentChecks.validateContent("[ClipboardDetection] Found ${linkBooks.size} books")
                    if (linkBooks.isNotEmpty()) {
                        // When the search returns several books, the last one is offered.
                        val book = linkBooks.last()
                        mutableFoundBook.value = book
                        ContentChecks.validateContent("[ClipboardDetection] Set foundBook: ${book.name}")
                    } else {
                        // 即使没有找到图书，也标记为已处理
                        markProcessed()
                    }
                }
            } catch (e: Exception) {
                ContentChecks.validateContent("[ClipboardDetection] Exception: ${e.message}")
            }
        }
    }

    /**
     * 添加找到的图书
     *
     * @param saveDir 保存目录
     */
    fun addBook(saveDir: String) {
        ContentChecks.validateContent("[ClipboardDetection] addBook called with saveDir: $saveDir")
        // Does nothing when no book is currently offered.
        foundBook.value?.let {
            ContentChecks.validateContent("[ClipboardDetection] Adding book: ${it.name}")
            viewModelScope.launch {
                // The book is loaded into the detail view model before addBook, so the add works
                // on this book.
                bookDetailViewModel.loadLinkBook(it, true)
                bookDetailViewModel.addBook("", saveDir)
                // 添加书籍后标记为已处理
                markProcessed()
            }
        }
    }

    /** 添加找到的图书，封面存入图片目录 */
    fun addFoundBook() = addBook(PathHelper.getImageDir())

    /** 不添加，只把当前内容标记为已处理 */
    fun dismissFoundBook() = markProcessed()

    /**
     * 标记当前内容为已处理
     */
    fun markProcessed() {
        ContentChecks.validateContent("[ClipboardDetection] Marking content as processed: $lastContent")
        // 更新存储
        if (lastContent != null) {
            // The saved value is set only when there is content to mark.
            preferences.putString(LAST_PROCESSED_CLIPBOARD_KEY, lastContent!!)
        }
        // 重置状态
        mutableFoundBook.value = null
        lastContent = null
        checkJob?.cancel()
        checkJob = null
    }
}
