package com.valdelor.book.pkg.widget.config.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.widget.AppUtils

/*
 * 基本的配置变更拉取若干静态数据
 * */
class WidgetConfigNoteViewModel(
    val widgetRepository: WidgetConfigUseCase,
    val bookUseCase: BookUseCase,
    val tagUseCase: TagUseCase,
) :
    BaseBookTagViewModel() {
    private val booksState: MutableStateFlow<List<Book>> = MutableStateFlow(emptyList())
    private val tagsState = MutableStateFlow<List<Tag>>(emptyList())
    private val widgetConfigState: MutableStateFlow<WidgetConfig?> = MutableStateFlow(null)
    val widgetConfig = widgetConfigState.asStateFlow()
    val books = booksState.asStateFlow()
    val tags = tagsState.asStateFlow()

    /**
     * Does nothing until a config is loaded. The filter's book and tag ids are replaced with the
     * current selection, not merged into it.
     */
    suspend fun save(){
        val config = widgetConfigState.value?:return
        //更新WConfig
        val noteConfig = AppUtils.parseNoteConfig(config)
        val filter = noteConfig.noteFilter
        //清空 之前关联的BookId
        val newFilter = filter.copy(books = booksState.value.map { it.id },tags = tagsState.value.map{it.id})
        val newNoteConfig = noteConfig.copy(noteFilter = newFilter)
        val newConfigString = GsonUtils.toJson(newNoteConfig)
        val newWidgetConfig = config.copy(config = newConfigString, updateTime = TimeHelper.timeNow)
        // Loads the detailed note for the new config so the screen shows the note the widget will
        // show.
        val newWidgetConfigLoad = widgetRepository.getNoteByConfig(newWidgetConfig, isDetailed = true)
        widgetConfigState.value = newWidgetConfigLoad
        widgetRepository.update(newWidgetConfigLoad)
        // Runs only after the update, so redrawn widgets read the saved config.
        WidgetUpdateHelper.updateAll()
        LogUtils.d("thought: ${newNoteConfig.noteId}", "note: ${newWidgetConfigLoad.note?.note?.id}")
    }


    fun setBooks(books: List<Book>) {
        // Books are filtered before they are stored, so the saved filter never holds excluded
        // books.
        booksState.value = bookHelper.excludeUnWriteBook(books)
        viewModelScope.launch {
            save()
        }
    }
}
