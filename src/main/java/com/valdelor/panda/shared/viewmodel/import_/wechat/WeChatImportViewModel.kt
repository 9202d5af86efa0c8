/*
 * Holds the UI state for importing book notes: the full note list, a search-filtered copy, the
 * checked count, the load state, the import step and an error message. applySearch and
 * updateSelectedCount rebuild their flows from notesFlow, so they must be called again after the
 * notes or their checks change. startImport collects the checked notes and launches runImport in
 * viewModelScope, or shows a toast when none are checked.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import androidx.lifecycle.viewModelScope

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.domain.import_.ImportKoinComponent
import com.valdelor.panda.shared.domain.import_.WeChatUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeChatImportViewModel(
    val importer: WeChatUseCase,
    importKoinComponent: ImportKoinComponent,
    val appConfig: AppBookViewModel,
    val appResources: AppTagViewModel
) : BaseViewModel() {

    // 原始笔记数据
    val notesFlow = MutableStateFlow<List<NoteInfo>>(emptyList())

    // 已选择的书籍数量
    val selectedCountFlow = MutableStateFlow(0)

    // 已选择数量（只读）
    val selectedCount: StateFlow<Int> = selectedCountFlow

    // 加载/导入状态流
    val loadStateFlow = MutableStateFlow<ImportResult>(ImportResult.NoneResult.INSTANCE)

    // 导入步骤流
    val importStep = MutableStateFlow(ImportStep.WAIT_SCAN)

    val errorMessageFlow = MutableStateFlow<String?>(null)

    // 过滤后的笔记列表
    internal val filteredNotesFlow = MutableStateFlow<List<NoteInfo>>(emptyList())
    val filteredNotesState: StateFlow<List<NoteInfo>> = filteredNotesFlow.asStateFlow()

    // 搜索关键词
    var searchQuery: String = ""

    /**
     * 获取用户书架
     */
    fun fetchBookShelf(cookie: String) {
        // The loading indicator is shown before the coroutine starts, so it appears at once; the
        // launched work runs in viewModelScope and is cancelled when the ViewModel is cleared.
        showLoadingWithText("加载中...")
        viewModelScope.launch {
            fetchBookShelfSync(cookie)
        }
    }

    /**
     * 应用搜索过滤
     */
    fun applySearch() {
        val query = searchQuery
        // Matching is a case-insensitive substring test on title or author, so the query "pan"
        // keeps a book titled "Panda"; an empty query passes every note through unchanged.
        val filteredList = if (query.isEmpty()) {
            // 没有搜索关键词，显示所有
            notesFlow.value
        } else {
            // 应用搜索过滤（匹配书名或作者）
            notesFlow.value.filter { noteInfo ->
                noteInfo.book.title.contains(query, ignoreCase = true) ||
                        noteInfo.book.author.contains(query, ignoreCase = true)
            }
        }
        filteredNotesFlow.value = filteredList
    }

    /**
     * 更新选中数量
     */
    fun updateSelectedCount() {
        // Counts checked notes in the full list, not the filtered one, so checked notes hidden by
        // a search still count.
        selectedCountFlow.value = notesFlow.value.count { it.isChecked }
    }

    companion object {

        /**
         * 开始导入
         */
        @JvmStatic
        fun startImport(viewModel: WeChatImportViewModel, cookie: String, selectionMapper: (Any?) -> Any?) {
            // 收集选中的书籍
            val selectedBooks = viewModel.notesFlow.value
                .filter { noteInfo ->
                    val ids = listOf<String>()
                    // With ids empty, isAllImport is true, and the isChecked flag alone decides
                    // which notes are imported.
                    val isAllImport = ids.isEmpty()
                    if (isAllImport) {
                        noteInfo.isChecked
                    } else {
                        ids.contains(noteInfo.bookId)
                    }
                }
            // selectionMapper is handed on to runImport inside a lambda, together with the
            // selected notes and the cookie.
            if (selectedBooks.isNotEmpty()) {
                viewModel.viewModelScope.launch {
                    viewModel.runImport(selectedBooks, cookie) { selectionMapper(it) }
                }
            } else {
                // 没有选择书籍，提示用户
                viewModel.showToast("请选择至少一本书籍导入")
            }
        }
    }
}
