package com.valdelor.book.pkg.widget.config.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetNoteConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import extensions.homeOfNote
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WidgetConfigNoteViewModel(
    private val widgetRepository: WidgetConfigUseCase,
    private val bookUseCase: BookUseCase,
    private val tagUseCase: TagUseCase,
    private val booksState: MutableStateFlow<List<Book>>,
    private val tagsState: MutableStateFlow<List<Tag>>,
    val widgetConfigState: MutableStateFlow<WidgetConfig?>
) : ViewModel() {

    /**
     * Loads or creates the stored config for this widget id, then publishes its books, tags and
     * config to the state flows.
     */
    fun init(widgetId: Int) {
        viewModelScope.launch {
            var widgetConfig = widgetRepository.getWidgetById(widgetId)
            if (widgetConfig == null) {
                // No stored config yet: create a default note widget config
                val now = TimeHelper.instance.nowInMilliseconds()
                val baseConfig = WidgetConfig(
                    id = widgetId,
                    type = WidgetType.NOTE,
                    config = GsonUtils.toJson(WidgetNoteConfig()),
                    createTime = now,
                    updateTime = now
                )
                // The default is passed through getNoteByConfig before insertion, so the stored
                // row is whatever that call returns, not just baseConfig.
                widgetConfig = widgetRepository.getNoteByConfig(baseConfig, false)
                widgetRepository.insert(widgetConfig)
            }
            // Only the book and tag ids come from the filter; the full objects are looked up here.
            val books = widgetConfig.homeOfNote.noteFilter.books
            booksState.value = bookUseCase.getBooksByIds(books)

            val tags = widgetConfig.homeOfNote.noteFilter.tags
            tagsState.value = tagUseCase.getTagsByIds(tags)
            // The config state is set last, so save() does nothing until the book and tag states
            // have been filled.
            widgetConfigState.value = widgetRepository.getNoteByConfig(widgetConfig, false)
        }
    }


    /**
     * Each of these edit actions only persists the current config state in its own coroutine.
     */
    fun setBooks() {
        viewModelScope.launch {
            save()
        }
    }

    fun refreshNote() {
        viewModelScope.launch {
            save()
        }
    }

    fun removeBook() {
        viewModelScope.launch {
            save()
        }
    }

    fun setTags() {
        viewModelScope.launch {
            save()
        }
    }

    fun removeTag() {
        viewModelScope.launch {
            save()
        }
    }

    suspend fun save() {
        // Returns without saving while init has not yet published a config.
        val config = widgetConfigState.value ?: return
        widgetRepository.insert(config)
        // Reloads with true after the insert, unlike the false used in init.
        widgetConfigState.value = widgetRepository.getNoteByConfig(config, true)
    }
}
