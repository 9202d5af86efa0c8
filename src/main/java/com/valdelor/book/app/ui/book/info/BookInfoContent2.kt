/*
 * Renders a book's editable metadata as a run of setting rows, followed by a tappable introduction
 * block. Every displayed value and its handler arrive as constructor fields, and invoke reads them
 * to emit the rows. Text rows pass their own current value back through a (String) -> Unit handler
 * on tap, while the word count, price, date and source rows call a no-argument handler. Empty
 * strings and a zero word count or date show a hint label instead of the value.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.domain.source.BookSource
import com.patrykandpatrick.vico.views.common.priceText

/** Content of the book info section; each text field passes its current value to its callback on click. */
class BookInfoContent2(private val title: String, private val onTitleChange: (String) -> Unit,
                       private val author: String, private val onAuthorChange: (String) -> Unit,
                       private val translator: String, private val onTranslatorChange: (String) -> Unit,
                       private val wordCount: Int, private val onWordCountClick: () -> Unit,
                       private val price: Int, private val onPriceClick: () -> Unit,
                       private val publisher: String, private val onPublisherChange: (String) -> Unit,
                       private val publishTime: Long, private val onPublishTimeClick: () -> Unit,
                       private val isbn: String, private val onIsbnChange: (String) -> Unit,
                       private val source: BookSource, private val onSourceClick: () -> Unit,
                       private val onSourceBlockClick: () -> Unit,
                       private val introduction: String
) {
    /**
     * invoke must run during composition, since it calls remember and emits composables.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Keying remember on both the value and the handler rebuilds the click lambda only when
        // either changes, so a tap after an edit reports the new title rather than one captured
        // earlier.
        SettingsItemCard(title = "书名", trailing = title.ifEmpty { "点击输入书名" }, onClick = remember(title, onTitleChange) { { onTitleChange(title) } })
        SettingsItemCard(title = "作者", trailing = author.ifEmpty { "点击输入作者" }, onClick = remember(author, onAuthorChange) { { onAuthorChange(author) } })
        SettingsItemCard(title = "译者", trailing = translator.ifEmpty { "点击输入译者" }, onClick = remember(translator, onTranslatorChange) { { onTranslatorChange(translator) } })
        // A zero word count counts as unset; a count of 1200 shows "1200 字".
        SettingsItemCard(title = "字数", trailing = if (wordCount == 0) "点击输入字数" else "$wordCount 字", onClick = onWordCountClick)
        SettingsItemCard(title = "价格", trailing = priceText(price, "点击输入价格"), onClick = onPriceClick)
        SettingsItemCard(title = "出版社", trailing = publisher.ifEmpty { "点击输入出版社" }, onClick = remember(publisher, onPublisherChange) { { onPublisherChange(publisher) } })
        // publishTime is formatted as epoch milliseconds, so 0 is the unset marker and any other
        // value is shown as year-month-day.
        SettingsItemCard(title = "出版时间", trailing = if (publishTime != 0L) TimeUtils.millis2String(publishTime, "yyyy-MM-dd") else "点击选择出版时间", onClick = onPublishTimeClick)
        SettingsItemCard(title = "ISBN", trailing = isbn.ifEmpty { "点击输入ISBN" }, onClick = remember(isbn, onIsbnChange) { { onIsbnChange(isbn) } })
        // The source row has no hint text and always shows the source's title.
        SettingsItemCard(title = "信息来源", trailing = source.title, onClick = onSourceClick)
        // The whole introduction block is clickable and forwards taps to onSourceBlockClick.
        val onIntroductionClick = remember(onSourceBlockClick) { { onSourceBlockClick() } }
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onIntroductionClick).padding(horizontal = 16.dp, vertical = 16.dp)) {
            Text("简介", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(12.dp))
            // The preview is dimmed to 55% alpha and cut off with an ellipsis after three lines.
            Text(
                introduction.ifEmpty { "点击输入书籍简介" },
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
