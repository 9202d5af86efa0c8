/*
 * Loads, edits and saves a note widget's config. init reads the stored config for the widget id,
 * or inserts a default NOTE config if there is none. It then turns the filter's book and tag ids
 * into the books and tags flows and publishes the config with its note loaded. Each set or remove
 * method changes books or tags and then calls save. save writes those ids back into the serialized
 * config, reloads the note, stores the result and refreshes every widget.
 */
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
import com.valdelor.panda.shared.domain.widget.WidgetNoteConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import widgetparser.parseNoteConfig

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
    /**
     * Stays null until init finishes; while it is null, save returns without doing anything.
     */
    val widgetConfigState: MutableStateFlow<WidgetConfig?> = MutableStateFlow(null)
    val widgetConfig = widgetConfigState.asStateFlow()
    val books = booksState.asStateFlow()
    val tags = tagsState.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            var widgetConfig = widgetRepository.getWidgetById(widgetId)
            if (widgetConfig == null) {
                // No stored config yet: create a default note widget config
                val now = TimeHelper.instance.nowInMilliseconds()
                val baseConfig = WidgetConfig(
                    widgetId = widgetId,
                    widgetType = WidgetType.NOTE,
                    config = GsonUtils.toJson(WidgetNoteConfig()),
                    createTime = now,
                    updateTime = now
                )
                // The config that gets inserted is the one returned by getNoteByConfig, not
                // baseConfig itself.
                widgetConfig = widgetRepository.getNoteByConfig(baseConfig, false)
                widgetRepository.insert(widgetConfig)
            }
            val books = parseNoteConfig(widgetConfig).noteFilter.books
            booksState.value = bookUseCase.getBooksByIds(books)

            val tags = parseNoteConfig(widgetConfig).noteFilter.tags
            tagsState.value = tagUseCase.getTagsByIds(tags)
            // The config is published last, after books and tags are filled, so a save that runs
            // earlier returns early.
            widgetConfigState.value = widgetRepository.getNoteByConfig(widgetConfig, false)
        }
    }

    suspend fun save(){
        val config = widgetConfigState.value?:return
        //更新WConfig
        val noteConfig = parseNoteConfig(config)
        val filter = noteConfig.noteFilter
        //清空 之前关联的BookId
        val newFilter = filter.copy(books = booksState.value.map { it.id },tags = tagsState.value.map{it.id})
        val newNoteConfig = noteConfig.copy(noteFilter = newFilter)
        val newConfigString = GsonUtils.toJson(newNoteConfig)
        val newWidgetConfig = config.copy(config = newConfigString, updateTime = TimeHelper.timeNow)
        // Loads the note for the new config so the screen shows the note the widget will show.
        val newWidgetConfigLoad = widgetRepository.getNoteByConfig(newWidgetConfig, isRefresh = true)
        // The check compares references. If another init or save published a config during the
        // suspending load, this result is dropped and save starts again from the newer config.
        // Without this check, stale data could overwrite the newer state.
        if (widgetConfigState.value !== config) return save()
        widgetConfigState.value = newWidgetConfigLoad
        widgetRepository.update(newWidgetConfigLoad)
        WidgetUpdateHelper.updateAll()
        // Logs the note id from the saved config next to the id of the note that was actually
        // loaded.
        LogUtils.d("thought: ${newNoteConfig.noteId}", "note: ${newWidgetConfigLoad.note?.note?.id}")
    }

    /**
     * The picked ids replace the current books; the books are looked up before saving.
     */
    fun setBooks(bookIds: List<String>) {
        viewModelScope.launch {
            booksState.value = bookUseCase.getBooksByIds(bookIds)
            save()
        }
    }

    fun refreshNote() {
        viewModelScope.launch {
            save()
        }
    }

    fun removeBook(book: Book) {
        // Removes every book with that id. The state changes right away, before the save is
        // launched.
        booksState.value = booksState.value.filter { it.id != book.id }
        viewModelScope.launch {
            save()
        }
    }

    /**
     * The picked ids replace the current tags; the tags are looked up before saving.
     */
    fun setTags(tagIds: List<String>) {
        viewModelScope.launch {
            tagsState.value = tagUseCase.getTagsByIds(tagIds)
            save()
        }
    }

    fun removeTag(tag: Tag) {
        // Removes every tag with that id. The state changes right away, before the save is
        // launched.
        tagsState.value = tagsState.value.filter { it.id != tag.id }
        viewModelScope.launch {
            save()
        }
    }
}
