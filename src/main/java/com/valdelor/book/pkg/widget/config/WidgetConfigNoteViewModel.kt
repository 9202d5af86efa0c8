/*
 * Backs the note widget's settings screen: it holds the widget's stored config and the selected
 * books and tags in state flows that the UI observes. init loads the config for a widget id, or
 * creates and inserts a default one. init must finish before the other setters take effect,
 * because each of them does nothing while the config is null. Book and tag changes save at once,
 * while text size, spacing, font, style, order and filter changes only edit the in-memory JSON
 * until refreshNote calls save. save merges the selected ids into the filter, resolves a note
 * through the use case, persists it and refreshes all note list widgets.
 */
package com.valdelor.book.pkg.widget.config

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.note.NoteOrderType
import com.valdelor.book.pkg.domain.settings.NoteStyle
import com.valdelor.book.pkg.domain.tag.Tag
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.domain.widget.WidgetConfig
import com.valdelor.book.pkg.domain.widget.WidgetConfigUseCase
import com.valdelor.book.pkg.domain.widget.WidgetNoteConfig
import com.valdelor.book.pkg.domain.widget.WidgetType
import com.valdelor.book.pkg.domain.widget.noteConfig
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.note.list.NoteListWidget
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 小部件的集中控制
 */
@HiltViewModel
class WidgetConfigNoteViewModel @Inject constructor(
    private val mUseCase: WidgetConfigUseCase,
    private val mBookUseCase: BookUseCase,
    private val mTagUseCase: TagUseCase
) : BaseViewModel() {
    /**
     * The selections are kept as full Book and Tag objects for display, and save reduces them to
     * id lists when it writes the filter.
     */
    private val selectedBooks = MutableStateFlow<List<Book>>(listOf())
    private val selectedTags = MutableStateFlow<List<Tag>>(listOf())
    /**
     * This stays null until init completes. Its config field holds WidgetNoteConfig as a JSON
     * string, so each edit decodes it with noteConfig(), copies it and encodes it again.
     */
    private val widgetConfigState = MutableStateFlow<WidgetConfig?>(null)
    val configFlow: StateFlow<WidgetConfig?> = widgetConfigState.asStateFlow()
    val booksFlow: StateFlow<List<Book>> = selectedBooks.asStateFlow()
    val tagsFlow: StateFlow<List<Tag>> = selectedTags.asStateFlow()


    fun init(widgetId: Int) {

        viewModelScope.launch {
            // 没有配置时创建默认配置并保存
            val config = mUseCase.getWidgetById(widgetId)
                ?: TimeHelper.now().let { now ->
                    mUseCase.getNoteByConfig(WidgetConfig(
                        widgetId = widgetId,
                        type = WidgetType.NOTE,
                        config = GsonUtils.toJson(WidgetNoteConfig()),
                        createTime = now,
                        updateTime = now
                    )).also {
                        mUseCase.insert(it)
                    }
                }

            // The selections are rebuilt from the stored id lists so the screen can show books and
            // tags rather than raw ids.
            val noteConfig = config.noteConfig()!!
            val filter = noteConfig.noteFilter

            selectedBooks.value = mBookUseCase.getBooksByIds(filter.books)
            selectedTags.value = mTagUseCase.getTagsByIds(filter.tags)
            // The fetched or newly created config goes through getNoteByConfig again before it is
            // published to configFlow.
            widgetConfigState.value = mUseCase.getNoteByConfig(config)
        }
    }


    /**
     * The selection is published immediately and persisted in a launched coroutine, so several
     * quick calls each start their own save.
     */
    fun setBooks(books: List<Book>) {
        selectedBooks.value = books
        viewModelScope.launch {
            save()
        }
    }


    fun getBookIds(): List<String> {
        return selectedBooks.value.map { it.id }
    }

    fun setTags(tags: List<Tag>) {
        selectedTags.value = tags
        viewModelScope.launch {
            save()
        }
    }

    fun getSelectedTags(): List<Tag> {
        return selectedTags.value
    }

    fun removeBook(book: Book) {
        // minus removes only the first element equal to book.
        selectedBooks.value = selectedBooks.value.toMutableList().minus(book)
        viewModelScope.launch {
            save()
        }
    }

    fun removeTag(tag: Tag) {
        selectedTags.value = selectedTags.value.toMutableList().minus(tag)
        viewModelScope.launch {
            save()
        }
    }

    fun setTextSize(textSize: Int) {
        // This only replaces the in-memory state and stamps updateTime. Nothing is persisted or
        // shown on the widget until save runs, for example through refreshNote.
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value = widgetConfigState.value?.copy(
                config = GsonUtils.toJson(it.copy(textSize = textSize)),
                updateTime = TimeHelper.now()
            )
        }
    }

    fun setLineSpacing(lineSpacing: Int) {
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value = widgetConfigState.value?.copy(
                config = GsonUtils.toJson(it.copy(lineSpacing = lineSpacing)),
                updateTime = TimeHelper.now()
            )
        }
    }

    fun setFont(font: String) {
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value = widgetConfigState.value?.copy(
                config = GsonUtils.toJson(it.copy(font = font)),
                updateTime = TimeHelper.now()
            )
        }
    }

    fun setStyle(style: NoteStyle) {
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value = widgetConfigState.value?.copy(
                config = GsonUtils.toJson(it.copy(style = style)),
                updateTime = TimeHelper.now()
            )
        }
    }

    fun refreshNote() {
        viewModelScope.launch {
            save()
        }
    }

    fun setOrderType(orderType: NoteOrderType) {
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value =
                widgetConfigState.value?.copy(
                    config = GsonUtils.toJson(it.copy(orderType = orderType)),
                    updateTime = TimeHelper.now()
                )
        }
    }

    fun setFavoriteOnlyFilter(b: Boolean) {
        widgetConfigState.value?.noteConfig()?.let {
            // Only favoriteOnly in the nested filter changes, and copy carries over books, tags
            // and highlightOnly.
            widgetConfigState.value =
                widgetConfigState.value?.copy(
                    config = GsonUtils.toJson(it.copy(
                        noteFilter = it.noteFilter.copy(
                            favoriteOnly = b
                        )
                    )),
                    updateTime = TimeHelper.now()
                )
        }
    }

    fun setHighlightOnlyFilter(b: Boolean) {
        widgetConfigState.value?.noteConfig()?.let {
            widgetConfigState.value =
                widgetConfigState.value?.copy(
                    config = GsonUtils.toJson(it.copy(
                        noteFilter = it.noteFilter.copy(
                            highlightOnly = b
                        )
                    )),
                    updateTime = TimeHelper.now()
                )
        }
    }

    suspend fun save() {
        // A null state means init has not finished, so save returns without writing anything.
        val config = widgetConfigState.value ?: return
        // The book and tag ids always come from the current selections and replace whatever ids
        // the stored JSON held.
        val noteConfig =
            config.noteConfig()!!.let {
                it.copy(
                    noteFilter = it.noteFilter.copy(
                        books = selectedBooks.value.map { book -> book.id },
                        tags = selectedTags.value.map { tag -> tag.id })
                )
            }
        // With sample = true, the use case resolves the note to display. This call suspends, so
        // the state may be replaced while it runs.
        val newConfig = mUseCase.getNoteByConfig(
            config.copy(
                config = GsonUtils.toJson(noteConfig),
                updateTime = TimeHelper.now()
            ), sample = true
        )
        // This is a reference comparison. If any setter replaced the state during the suspension,
        // this result is dropped and save restarts with the newer config, so a stale result never
        // overwrites a later edit.
        if (widgetConfigState.value !== config) {
            save()
            return
        }
        widgetConfigState.value = newConfig
        // The database is updated only after the state is published, so observers see the new note
        // before it is stored.
        mUseCase.update(newConfig)
        // The widget refresh is switched to the main dispatcher, while the preceding update runs
        // on the caller's context.
        withContext(Dispatchers.Main) {
            NoteListWidget.refreshAll()
        }
        // This logs the configured note id next to the id of the note actually resolved, which may
        // be null when no note matched.
        LogUtils.i("thought: " + noteConfig.noteId, "note: " + newConfig.note?.note?.id)


    }
}
