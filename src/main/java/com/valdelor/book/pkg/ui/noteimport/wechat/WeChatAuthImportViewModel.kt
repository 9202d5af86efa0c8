/*
 * Drives importing books from a WeChat reading shelf. initQrCode gets a uid, publishes a QR code
 * bitmap, then runs pre-login and login to build the session. fetchBookShelf needs that session to
 * load the remote shelf, links each book to a local book by generated id or title, pre-checks
 * unmatched books, sorts them and publishes them. The search keyword and check toggles derive
 * filteredBooks and selectedCount from the full _books list. import sends the checked books to the
 * use case and refreshes the app-wide tag and book view models.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import stats.ImportStatsReporter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.data.http.WeChatInitSession
import com.valdelor.book.pkg.data.http.wechat.ReadBook
import com.valdelor.book.pkg.domain.book.WeChatUseCase
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.book.pkg.ui.app.AppTagViewModel
import com.evdavex.mojito.error.BaseError
import com.valdelor.panda.shared.base.error.UnknownError
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class WeChatAuthImportViewModel @Inject constructor(
    private val mUseCase: WeChatUseCase,
    private val mAppTagViewModel: AppTagViewModel,
    private val mAppBookViewModel: AppBookViewModel
) : BaseViewModel() {
    /**
     * Counts checked books in the full list, not the filtered one, and changes only when
     * updateSelectedCount runs.
     */
    private val _selectedCount = MutableStateFlow(0)
    val selectedCount: StateFlow<Int> = _selectedCount

    private val _importState = MutableStateFlow<ImportState>(ImportState.Idle)
    val importState: StateFlow<ImportState> = _importState

    private val _qrCode = MutableStateFlow<Bitmap?>(null)
    val qrCode: StateFlow<Bitmap?> = _qrCode

    private val _session = MutableStateFlow<WeChatInitSession?>(null)
    /**
     * Stays null until login succeeds in initQrCode, and is cleared again when the shelf request
     * gets a 401.
     */
    var session: StateFlow<WeChatInitSession?> = _session
        private set

    /**
     * Holds the full shelf; _filteredBooks is only ever rebuilt from it, so checks must be changed
     * here to survive filtering.
     */
    private val _books = MutableStateFlow<List<ReadBook>>(emptyList())
    private val _filteredBooks = MutableStateFlow<List<ReadBook>>(emptyList())
    val filteredBooks: StateFlow<List<ReadBook>> = _filteredBooks

    /**
     * An empty keyword turns filtering off.
     */
    private var searchKeyword = ""

    sealed class ImportState {
        object Idle : ImportState()
        object Loading : ImportState()
        object Success : ImportState()
        data class Error(val exception: BaseError) : ImportState()
    }

    /**
     * Replaces both lists with the local result and ignores any current search keyword.
     */
    fun bookShelf() {
        viewModelScope.launch {
            _importState.value = ImportState.Loading
            val result = mUseCase.mineReadingLocal()

            _filteredBooks.value = result.books
            _books.value = result.books

            _importState.value = ImportState.Success
            LogUtils.i("bookShelf result $result")
        }
    }

    suspend fun fetchBookShelf() {
        try {
            // With no session yet, this returns before touching any state, so the UI stays in
            // whatever state it had.
            val session = _session.value ?: return
            _importState.value = ImportState.Loading
            mUseCase.initSession(session)

            val bookResult = mUseCase.mineReadBooks()
            val localBooks = mAppBookViewModel.books.value
            // associateBy keeps the last book for a repeated id or name.
            val localMap = localBooks.associateBy { it.id }
            val localNameMap = localBooks.associateBy { it.name }
            bookResult.books.forEach {
                // A match by generated id wins over a match by title.
                val targetId = IdGenerator.generateId(it.bookId, BookSource.WE_CHAT)
                if (localMap.containsKey(targetId)) {
                    it.similarBook = localMap[targetId]
                } else if (localNameMap.containsKey(it.title)) {
                    it.similarBook = localNameMap[it.title]
                }
                // Books with no local counterpart are pre-selected and already-imported ones are
                // not.
                it.isChecked = it.similarBook == null
            }
            // Both sorts are stable, so the second groups checked books first while keeping
            // newest-first within each group. For A(checked, t=1), B(unchecked, t=3), C(checked,
            // t=2), the time sort gives B, C, A and the checked sort gives C, A, B.
            if (bookResult.books.size > 1)
                bookResult.books.sortWith(ReadTimeComparator())

            if (bookResult.books.size > 1)
                bookResult.books.sortWith(CheckedComparator())

            _books.value = bookResult.books
            _filteredBooks.value = bookResult.books

            updateSelectedCount()
            _importState.value = ImportState.Success
        } catch (e: Exception) {
            // A 401 drops the session and starts a new QR login, so the user can sign in again.
            if (e is HttpException && e.code() == 401) {
                _session.value = null
                initQrCode()
            }

            LogUtils.e(e)
            ToastUtils.showShort("导入失败: $e")
            _importState.value = ImportState.Error(UnknownError(cause = e))
        }
    }

    fun applyFilter() {
        // Matching is a case-sensitive substring test on title or author.
        val filtered = if (searchKeyword.isEmpty()) {
            _books.value  // 没有搜索关键词时直接显示全部书籍
        } else {
            _books.value.filter { book ->
                book.title.contains(searchKeyword) || book.author.contains(searchKeyword)
            }
        }
        _filteredBooks.value = filtered
    }

    fun updateSelectedCount() {
        _selectedCount.value = _books.value.count { it.isChecked }
    }

    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
        applyFilter()
    }

    fun setAllChecked(checked: Boolean) {
        // copy builds new book objects, so the filtered list must be rebuilt or it would keep
        // showing the old check states.
        _books.value = _books.value.map { it.copy(isChecked = checked) }
        applyFilter()
        updateSelectedCount()
    }

    fun import() {
        // The selection comes from the full list, so checked books hidden by the search are
        // imported too.
        val selectedBooks = _books.value.filter { it.isChecked }
        if (selectedBooks.isEmpty()) {
            showToast("请选择至少一本书籍导入")
            return
        }

        viewModelScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    ImportStatsReporter.start()
                }

                // The local book count is read before the add and passed to the use case together
                // with the selection.
                val bookCount = mAppBookViewModel.books.value.size
                LogUtils.i("import bookCount start: $bookCount ${TimeHelper.now()}")
                mUseCase.addWithBooks(selectedBooks, bookCount)
                LogUtils.i("import bookCount end: $bookCount ${TimeHelper.now()}")

                showToast("导入成功，请前往首页查看")

                // Refreshing the shared view models lets other screens see the new books and tags.
                mAppTagViewModel.refreshBookTags()
                mAppBookViewModel.refreshBooks()
            } catch (e: Exception) {
                _importState.value = ImportState.Error(UnknownError(cause = e))
                ErrorLogger.log("导入失败: ", e)
                LogUtils.e(e)
                showToast("导入失败: $e")
            }

            // Runs after both success and a caught failure, so every start() above has a matching
            // finish().
            withContext(Dispatchers.Main) {
                ImportStatsReporter.finish()
            }
        }
    }

    /**
     * The state is reset to Idle before the new QR code is shown. If preLogin returns null, no
     * session is set and the state stays Idle.
     */
    fun initQrCode() {
        _importState.value = ImportState.Idle
        viewModelScope.launch {
            try {
                val uid = mUseCase.getUid()
                val qrCode = mUseCase.createQrCode(uid)
                _qrCode.value = qrCode
                val preLoginResp = mUseCase.preLogin(uid) ?: return@launch
                val loginResp = mUseCase.login(preLoginResp)
                _session.value = WeChatInitSession(
                    vid = loginResp.vid, pf = preLoginResp.pf, skey = preLoginResp.skey,
                    refreshToken = loginResp.refreshToken,
                )
            } catch (e: Exception) {
                LogUtils.e(e)
                _importState.value = ImportState.Error(UnknownError(cause = e))
            }
        }
    }

    class ReadTimeComparator : Comparator<ReadBook> {
        override fun compare(p0: ReadBook, p1: ReadBook): Int {
            // The arguments are swapped, so later start times sort first.
            return compareValues(p1.startReadingTime, p0.startReadingTime)
        }
    }

    class CheckedComparator : Comparator<ReadBook> {
        override fun compare(p0: ReadBook, p1: ReadBook): Int {
            // The arguments are swapped, so true sorts before false and checked books come first.
            return compareValues(p1.isChecked, p0.isChecked)
        }
    }
}
