/*
 * Holds the settings of one book home-screen widget as a StateFlow and stores every edit. init
 * loads the stored record for the widget id, or, if there is none, builds one pointing at a
 * default book and inserts it. It then attaches the resolved Book and publishes the record. Each
 * setter builds a new record whose JSON settings string is rebuilt from a modified copy of the
 * book settings, publishes it, then launches save, which writes it and refreshes the book widgets.
 * Setters and save do nothing until init has published a value.
 */
package com.valdelor.book.pkg.widget.config

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.ReadingBookUseCase
import com.valdelor.book.pkg.domain.widget.WidgetBookConfig
import com.valdelor.book.pkg.domain.widget.WidgetConfig
import com.valdelor.book.pkg.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.book.pkg.domain.widget.bookConfig
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.widget.book.BookWidgetUpdate
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetConfigBookViewModel @Inject constructor(
    private val mUseCase: WidgetConfigUseCase,
    private val mBookUseCase: BookUseCase,
    private val mReadingUseCase: ReadingBookUseCase,
) : BaseViewModel() {

    /**
     * Stays null until init publishes a record, so every setter and save returns early before
     * then.
     */
    private val mutableConfig = MutableStateFlow<WidgetConfig?>(null)
    val config = mutableConfig.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            var originConfig = mUseCase.getWidgetById(widgetId)
            if (originConfig == null) {
                val time = TimeHelper.currentTime()
                // Default to the first book being read, otherwise the first book at all
                val bookId = mReadingUseCase.getAllBooks().firstOrNull()?.id ?: mBookUseCase.getAllBooks().firstOrNull()?.id
                // When there are no books at all, nothing is inserted and the config stays null.
                if (bookId != null) {
                    val bookConfig = WidgetBookConfig(
                        bookId = bookId,
                    )
                    originConfig = WidgetConfig(
                        widgetId = widgetId,
                        widgetType = WidgetType.BOOK,
                        config = GsonUtils.toJson(bookConfig),
                        createTime = time,
                        updateTime = time
                    )
                    // The new record is inserted here, before the book lookup, so later saves can
                    // use update instead of insert.
                    mUseCase.insert(originConfig)
                }
            }
            if (originConfig != null) {
                // Reads the book settings held in the record's config string to find which book to
                // load.
                val config = originConfig.bookConfig()
                val book = mBookUseCase.getBook(config.bookId)
                // The book is set directly on the record before it is published, rather than
                // through copy.
                originConfig.book = book
                mutableConfig.value = originConfig
            }
        }
    }

    suspend fun save() {
        val originConfig = mutableConfig.value ?: return
        mUseCase.update(originConfig)
        // After the write, the book widgets are asked to refresh so the home screen reflects the
        // stored settings.
        BookWidgetUpdate.update(Utils.getApp())
    }

    fun setBook(book: Book?) {
        if (book == null) {
            return
        }
        val originConfig = mutableConfig.value ?: return
        val config = originConfig.bookConfig()
        // A new instance is built instead of changing the current one, so the StateFlow sees a
        // different value and emits it.
        val newConfig = originConfig.copy(
            config = GsonUtils.toJson(
                config.copy(
                    bookId = book.id
                )
            ),
            book = book
        )
        mutableConfig.value = newConfig
        // The save runs in the background after the screen value changes, and each rapid change
        // launches its own save of the value current at that moment.
        viewModelScope.launch {
            save()
        }
    }

    fun toggleShowBackground() {
        val originConfig = mutableConfig.value ?: return
        val config = originConfig.bookConfig()
        // Example: if showBackground is true it becomes false, and the other book settings keep
        // their values.
        val newConfig = originConfig.copy(
            config = GsonUtils.toJson(config.copy(showBackground = !config.showBackground))
        )
        mutableConfig.value = newConfig
        viewModelScope.launch {
            save()
        }
    }

    fun toggleShowBookName() {
        val originConfig = mutableConfig.value ?: return
        val config = originConfig.bookConfig()
        val newConfig = originConfig.copy(
            config = GsonUtils.toJson(config.copy(showBookName = !config.showBookName))
        )
        mutableConfig.value = newConfig
        viewModelScope.launch {
            save()
        }
    }
}
