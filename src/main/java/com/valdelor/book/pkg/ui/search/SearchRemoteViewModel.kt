/*
 * Turns search input into either a parsed link book or a remote keyword search whose results drive
 * the screen's state. search skips a keyword equal to the last recorded one, starts the stats
 * reporter and launches searchBook in viewModelScope. searchBook first tries the link parser; if
 * that fails it records the keyword, clears the list, queries the search use case and maps the
 * response into LinkBook items. searchState combines the list and keyword into two flags. Both the
 * link path and the keyword path end with ImportStatsReporter.finish on the main thread, pairing
 * the start call.
 */
package com.valdelor.book.pkg.ui.search

import androidx.lifecycle.viewModelScope
import api.BookOuterClass
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.impord.LinkBook
import com.valdelor.book.pkg.domain.impord.LinkBookUseCase
import com.valdelor.book.pkg.domain.impord.toSearchBook
import com.valdelor.book.pkg.domain.search.SearchUseCase
import com.valdelor.book.pkg.extension.parseData
import com.valdelor.book.pkg.extension.showMessage
import com.valdelor.book.pkg.extension.success
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import stats.ImportStatsReporter
import com.valdelor.panda.shared.domain.search.SearchState

/**
 * 远程搜索的 ViewModel
 * 负责解析链接，或者执行关键词远程搜索。
 */
@HiltViewModel
class SearchRemoteViewModel @Inject constructor(
    private val mUseCase: SearchUseCase,
    private val mLinkBookUseCase: LinkBookUseCase,
) : BaseViewModel() {
    // UI 界面当前展示的搜索结果列表
    private val mutableSearchResults = MutableStateFlow<List<LinkBook>>(mutableListOf())
    /**
     * Read-only view of the list; only searchBook writes it.
     */
    val searchResults: StateFlow<List<LinkBook>> get() = mutableSearchResults

    // 记录最后一次搜索的关键词
    private val keywordState = MutableStateFlow("")

    // 绑定搜索结果和最后一次关键词，形成组合状态
    val searchState = searchResults.combine(keywordState) { results, keyword ->
        SearchState(keyword.isNotEmpty(), results.isNotEmpty())
    }

    // 获取当前搜索的关键词
    fun getKeyword(): String = keywordState.value

    // 对外暴露的搜索入口
    fun search(keyword: String, onSearchLink: (LinkBook) -> Unit) {
        // 关键词未变化时不重复搜索
        if (keywordState.value == keyword) return
        // Started before the coroutine launches and finished inside searchBook on either path.
        ImportStatsReporter.start()
        // 在 viewModelScope 中启动协程
        viewModelScope.launch {
            searchBook(keyword, onSearchLink)
        }
    }

    // 实际的搜书逻辑
    private suspend fun searchBook(keyword: String, onSearchLink: (LinkBook) -> Unit) {
        // 先尝试把关键词解析为链接书籍
        val linkBook = mLinkBookUseCase.parse(keyword)
        // This path returns before keywordState is set, so entering the same link twice parses it
        // again instead of being skipped by the guard in search.
        if (linkBook != null) {
            // 解析成功时在主线程回调并返回，回调后释放引用
            var result: ((LinkBook) -> Unit)? = onSearchLink
            withContext(Dispatchers.Main) {
                ImportStatsReporter.finish()
                result?.invoke(linkBook)
                result = null
            }
            return
        }

        // 关键词不是链接，按普通关键词搜索
        keywordState.value = keyword
        // Clearing first makes searchState report a keyword with no results while the request
        // runs, for example SearchState(true, false) for "abc".
        mutableSearchResults.value = mutableListOf()

        try {
            val resp = mUseCase.search(keyword)
            LogUtils.i("search success- ${resp.success}")
            // When success is false or an exception is thrown, the list stays empty and only a
            // message is shown.
            if (resp.success) {
                val searchResp = resp.parseData(BookOuterClass.BookSearchResp::class.java)
                // 映射成界面使用的 LinkBook 列表
                mutableSearchResults.value =
                    searchResp.booksList.map { it.toSearchBook() }.toList()
                LogUtils.i("search - ${mutableSearchResults.value.toString()}")
            } else {
                showMessage(resp.msg)
            }
        } catch (e: Exception) {
            showMessage(e.message)
        }
        // Runs after both success and failure, since the catch above swallows the exception.
        withContext(Dispatchers.Main) {
            ImportStatsReporter.finish()
        }
    }
}
