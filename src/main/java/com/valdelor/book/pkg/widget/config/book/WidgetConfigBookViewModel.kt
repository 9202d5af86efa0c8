/*
 * Holds one widget's config in a state flow and saves every change. init loads the stored config
 * or creates a default one, attaches the book it names, and publishes it; until then the flow is
 * null and every edit method does nothing. Each edit parses the JSON config string, copies it with
 * one field changed, serializes it back into a copy of the WidgetConfig, publishes the copy, and
 * launches save, which writes the row and redraws all widgets.
 */
package com.valdelor.book.pkg.widget.config.book

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetBookConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import widgetparser.parseBookConfig

@HiltViewModel
class WidgetConfigBookViewModel @Inject constructor(
    private val widgetConfigRepository: WidgetConfigUseCase,

    private val bookUseCase: BookUseCase,
    private val bookSettingsUseCase: ReadingBookUseCase,

    ) : BaseBookTagViewModel() {
    /**
     * Null until init publishes; config exposes this same mutable flow.
     */
    private val configState = MutableStateFlow<WidgetConfig?>(null)
    val config = configState

    /**
     * 获取初始信息
     */
    fun init(widgetId: Int) {
        viewModelScope.launch {
            // A missing row falls back to a newly inserted default; if that is also null because
            // there are no books, the coroutine exits without publishing.
            val entity = widgetConfigRepository.getWidgetById(widgetId)
                ?: createDefaultConfig(widgetId)
                ?: return@launch

            // The book is set on the entity before it is published, so collectors receive it
            // already attached; a null book stops the activity from drawing the preview.
            entity.book = bookUseCase.getBook(
                parseBookConfig(entity).bookId
            )
            configState.value = entity
        }
    }

    /**
     * Sets the flag to the given value rather than flipping it.
     */
    fun toggleShowBookName(enable: Boolean) {
        configState.value?.also { config ->
            parseBookConfig(config).let {
                it.copy(showBookName = enable)
            }.let {
                config.copy(config = GsonUtils.toJson(it))
            }.also {
                configState.value = it
            }
            viewModelScope.launch { save() }
        }
    }

    fun toggleShowBackground(enable: Boolean) {
        configState.value?.also { config ->
            parseBookConfig(config).let {
                it.copy(showBackground = enable)
            }.let {
                config.copy(config = GsonUtils.toJson(it))
            }.also {
                configState.value = it
            }
            viewModelScope.launch { save() }
        }
    }

    /**
     * Flips the stored flag instead of taking a value, so showBackground true becomes false.
     */
    fun toggleShowBackground() {
        configState.value?.let {
            val widgetConfig = parseBookConfig(it)
            val newConfig = widgetConfig.copy(showBackground = !widgetConfig.showBackground)
            val newJsonConfig = GsonUtils.toJson(newConfig)
            configState.value = it.copy(config = newJsonConfig)
            viewModelScope.launch {
                save()
            }
        }
    }

    fun toggleShowBookName() {
        configState.value?.let {
            val widgetConfig = parseBookConfig(it)
            val newConfig = widgetConfig.copy(showBookName = !widgetConfig.showBookName)
            val newJsonConfig = GsonUtils.toJson(newConfig)
            configState.value = it.copy(config = newJsonConfig)
            viewModelScope.launch {
                save()
            }
        }
    }

    fun setBook(bookId: String) {
        // Unknown ids are ignored; the stored id is book.id from the lookup, not the argument.
        val book = findBook(bookId) ?: return
        configState.value?.also { config ->
            val configJson = GsonUtils.toJson(parseBookConfig(config).copy(bookId = book.id))
            configState.value = config.copy(config = configJson, book = book)
            viewModelScope.launch { save() }
        }
    }

    private suspend fun createDefaultConfig(widgetId: Int): WidgetConfig? {
        val now = TimeHelper.now()
        // Takes the first book from bookSettingsUseCase, or from bookUseCase when that list is
        // empty; returns null if both are empty, so no row is inserted.
        val bookId = bookSettingsUseCase.getAllBooks().firstOrNull()?.id
            ?: bookUseCase.getAllBooks().firstOrNull()?.id
            ?: return null

        val configJson = GsonUtils.toJson(WidgetBookConfig(bookId))
        val widgetConfig = WidgetConfig(
            widgetId, WidgetType.BOOK, configJson, now, now
        )
        // The default row is inserted here, so later saves go through update.
        widgetConfigRepository.insert(widgetConfig)
        return widgetConfig
    }

    /**
     * Writes whatever config is current when it runs, so after several quick edits a launched save
     * stores the latest one; does nothing while config is null.
     */
    suspend fun save() {
        configState.value?.also {
            widgetConfigRepository.update(it)
            // Redraws the home-screen widgets once the update is stored.
            WidgetUpdateHelper.updateAll()
        }
    }

}
