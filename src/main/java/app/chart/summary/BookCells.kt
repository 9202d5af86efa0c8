/*
 * Draws the chart summary's book cards. Each public cell wraps ChartBasicBookCell and fills its
 * content slot with one figure: a word count, a price or a reading status. ChartBasicBookCell
 * builds the outer Material 3 card and opens BookActivity for the book's id on click. It hands the
 * slot, the book and the emoji-and-comment flag to BookCoverRowContent, which lays out the row.
 */
package app.chart.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BookCoverRowContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.main.shelf.books.StatusText
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import com.valdelor.book.pkg.ui.book.BookActivity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Shows the word count, and keeps the base cell's default of false, so the emoji and comment stay
 * hidden.
 */
@Composable
fun bookWordCountCell(
    book: Book,
    modifier: Modifier = Modifier
) {
    ChartBasicBookCell(
        book = book,
        modifier = modifier
    ) {
        Text(
            text = if (book.wordCount > 0) {
                // Only a positive wordCount is formatted, while zero or a negative count shows the
                // placeholder text in the smaller bodyMedium style; both branches test the same
                // condition, so the headline style always goes with the figure.
                book.formatWordCount() + " 字"
            } else {
                "未设置字数"
            },
            style = if (book.wordCount > 0) MaterialTheme.typography.headlineSmall.copy(fontSize = 22.sp) else MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Same layout as the word-count cell, but the caller chooses whether the emoji and comment show; a
 * price of zero or below shows the placeholder instead of the currency-prefixed priceText.
 */
@Composable
fun bookPriceCell(
    book: Book,
    modifier: Modifier = Modifier,
    showEmojiAndComment: Boolean = false
) {
    ChartBasicBookCell(
        book = book,
        modifier = modifier,
        showEmojiAndComment = showEmojiAndComment
    ) {
        Text(
            text = if (book.price > 0) {
                "￥" + priceText(book.price)
            } else {
                "未设置价格"
            },
            style = if (book.price > 0) MaterialTheme.typography.headlineSmall.copy(fontSize = 22.sp) else MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Always shows the emoji and comment, and passes the whole BookWithReadDuration to StatusText
 * rather than only the book.
 */
@Composable
fun bookWithDurationCell(
    bookWithDuration: BookWithReadDuration,
    modifier: Modifier = Modifier
) {
    ChartBasicBookCell(
        book = bookWithDuration.book,
        modifier = modifier,
        showEmojiAndComment = true,
        content = { StatusText(bookWithDuration) }
    )
}

/**
 * 基础书籍卡片
 *
 * @param book 书籍数据
 * @param modifier 修饰符
 * @param showEmojiAndComment 是否显示表情和评论
 * @param content 内容插槽 (如时长、数量等)
 */
@Composable
fun ChartBasicBookCell(
    book: Book,
    modifier: Modifier,
    showEmojiAndComment: Boolean = false,
    content: @Composable BoxScope.(Book) -> Unit
) {
    // The click lambda is remembered per book, so it is rebuilt only when a different book is
    // passed in.
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        onClick = remember(book) { { BookActivity.start(book.id) } },
        content = BookCoverRowContent(book, 4, content, showEmojiAndComment) as @Composable ColumnScope.() -> Unit
    )
}
