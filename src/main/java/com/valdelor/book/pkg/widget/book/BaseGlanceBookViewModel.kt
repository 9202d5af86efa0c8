/*
 * Builds the serialized state for a book glance widget. It parses the book-read settings from the
 * stored config, looks up the book, and fetches this month's read duration for all books or for
 * the configured book. It then packs these into a `BookReadWidgetEntry` and encodes it with
 * kotlinx serialization.
 */
package com.valdelor.book.pkg.widget.book

import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import kotlinx.serialization.encodeToString
import widgetparser.parseBookReadConfig

@Suppress("unused")
abstract class BaseBookViewModel : BaseGlanceWidgetUpdate() {
    /**
     * Final so every subclass renders through `onUpdateState`; the result is the encoded entry
     * string.
     */
    final override suspend fun buildWidgetState(
        config: WidgetConfig,
        widgetId: Int,
    ): Any? {
        return onUpdateState(config, widgetId)
    }

    suspend fun onUpdateState(
        config: WidgetConfig?,
        widgetId: Int,
    ): String {
        // A missing config yields an empty string instead of an encoded entry.
        if (config == null) {
            return ""
        }
        val readConfig = parseBookReadConfig(config)
        val book = databaseLazy.findById(readConfig.bookId)

        // The summary type chosen in the config screen decides whether the duration covers every
        // book or only `readConfig.bookId`.
        val readDurationInfo = when (readConfig.summaryType) {
            BookWidgetSummaryType.ALL -> widgetRepository.getCurrentMonthReadDuration()
            BookWidgetSummaryType.CURRENT_BOOK ->
                widgetRepository.getCurrentMonthReadDurationByBookId(readConfig.bookId)
        }
        // If the book is not found, the entry still carries the configured id, with empty title,
        // cover and intro.
        val bookInfo = BookInfoUiModel(
            id = readConfig.bookId,
            title = book?.name.orEmpty(),
            coverUrl = book?.cover.orEmpty(),
            shortIntro = book?.intro.orEmpty(),
        )
        val uiModel =
            BookReadWidgetEntry(
                appWidgetId = widgetId,
                config = readConfig,
                book = bookInfo,
                data = readDurationInfo,
            )

        LogHelper.log("[BaseBookViewModel]onUpdateState() result: $uiModel")
        // Uses the shared `DefaultsHolder.DEFAULT` instance, so the encoding settings match
        // wherever that instance is used.
        return DefaultsHolder.DEFAULT.encodeToString(uiModel)
    }
}
